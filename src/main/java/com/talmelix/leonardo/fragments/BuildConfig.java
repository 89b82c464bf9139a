package com.talmelix.leonardo.fragments;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
