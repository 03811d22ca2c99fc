package com.earth2me.essentials.api;

import java.util.HashMap;
import java.util.Map;

//Stand-in for Essentials' economy: balances by player name
public class Economy {

    private static final Map<String, Double> balances = new HashMap<>();

    public static double getMoney(String name) throws UserDoesNotExistException {
        Double balance = balances.get(name);
        if (balance == null) throw new UserDoesNotExistException(name);
        return balance;
    }

    //Gives the name an account with this balance
    public static void setMoney(String name, double balance) {
        balances.put(name, balance);
    }
}
