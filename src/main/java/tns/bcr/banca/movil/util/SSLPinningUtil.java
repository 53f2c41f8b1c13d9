/*
 * Holds a public static array of two fixed strings, named as pinned hashes, for other classes to
 * read.
 */
package tns.bcr.banca.movil.util;

public class SSLPinningUtil {
    public static final String[] pinnedHashes = {
            "upEVCebv1SE3+ySpo9HkSB2pqn/IPbymOHa2n/izryk=",
            "CF1rH0JVUFvBQUvuXISJjUyAvjmu4JPSUFwMOjOLpjc="
    };
}
