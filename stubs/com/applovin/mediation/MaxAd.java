package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's loaded ad (applovin-sdk); no ad is ever loaded here.
 */
public interface MaxAd {
}
