package com.earth2me.essentials.api;

//Stand-in for Essentials' error for a name with no account
public class UserDoesNotExistException extends Exception {

    public UserDoesNotExistException(String name) {
        super(name + " has no account");
    }
}
