package com.obridex.acountprotection;

public final class R {
}
