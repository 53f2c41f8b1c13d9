package br.com.bravodex.vcs;

/**
 * A source of the SDK's logging set-up: the two loggers (max() and mandatory()), the level, the
 * tags and the key bytes that VcsServerErrorCode and CityLoggerWrapper hand out.
 */
public interface setCity {

    int HstJsonField();

    String[] HstJsonObject();

    byte[] includeIfNull();

    VCSLogger mandatory();

    VCSLogger max();

    byte[] message();

    int min();

    byte[] value();
}
