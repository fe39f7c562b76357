/*
 * Declares one private string constant, "gym", and no other members.
 */
package com.melrinix.lexiangpower.storage;

public class PublicStorage {

    private static final String GYM = "gym";
}
