/*
 * Declares one private string constant, "user", and no other members.
 */
package com.melrinix.lexiangpower.storage;

public class User {

    private static final String USER = "user";
}
