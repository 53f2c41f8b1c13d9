package br.com.bravodex.vcs;

public interface VCSExCodes {

    void refill();

    boolean hasMore();
}
