package com.talvirio.lifeseller.bean;

/**
 * Reply of the shared endpoints; same fields as Info.
 */
public class PublicEntity extends Info {
}
