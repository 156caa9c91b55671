package com.torrivo.tsf.themes.glass;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
