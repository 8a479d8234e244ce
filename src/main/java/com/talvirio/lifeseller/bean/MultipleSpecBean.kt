/*
 * Empty class with no properties or members, so it carries no data.
 */
package com.talvirio.lifeseller.bean

class MultipleSpecBean
