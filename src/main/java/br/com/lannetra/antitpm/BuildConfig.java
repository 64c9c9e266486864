package br.com.lannetra.antitpm;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
