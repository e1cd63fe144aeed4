package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's ad error (applovin-sdk).
 */
public interface MaxError {
}
