package tns.bcr.banca.movil;

public final class BuildConfig {
}
