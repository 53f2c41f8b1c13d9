package com.drareza.fraudanalysis.android.sdk;

public final class BuildConfig {
}
