/*
 * Empty public class with no fields, methods or behaviour here.
 */
package com.talvirio.lifeseller;

public class DataBindingInfo {
}
