/*
 * Supplies the Japanese-locale texts of the ChangeStateMsg resource bundle family: a table of 115
 * pairs that maps fixed ASCII keys to message strings written as Unicode escape sequences. A
 * static initializer builds the table once, when the class is initialized, and publishes it
 * through the contents field. getContents hands that same array to ListResourceBundle, which turns
 * the pairs into its own lookup map the first time a key is requested. Callers then read values
 * through ResourceBundle.getString or getObject after ResourceBundle.getBundle has chosen this
 * class for a Japanese locale. Values that contain {0} or {1} are MessageFormat patterns and stay
 * literal unless formatted.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Only getContents is defined here. Key lookup, key enumeration, the fallback to a parent bundle
 * for keys absent from this table, and the MissingResourceException for a key found nowhere all
 * come from ListResourceBundle and ResourceBundle. getBundle finds this class by its package, base
 * name and _ja suffix, so moving or renaming it stops it from being chosen, and lookups then go to
 * whichever other bundle in the family matches.
 */
public class ChangeStateMsg_ja extends ListResourceBundle {
    /**
     * Set exactly once, as the last step of the static block, and never reassigned because it is
     * final. The rows inside the array are still mutable, and package-private access lets code in
     * the same package write into them. A ListResourceBundle instance reads this array only while
     * building its lookup map, so a later write would reach only instances whose map is not yet
     * built.
     */
    static final Object[][] contents;

    /**
     * ListResourceBundle calls this when it first needs its lookup map, on the first getObject,
     * getString or key enumeration of a bundle instance, and copies each row into that map. The
     * method returns the one static array on every call instead of building rows anew, so the 115
     * row arrays exist only once per loaded class however many bundle instances are made.
     */
    public Object[][] getContents() {
        return contents;
    }

    static  {
        // Runs once during class initialization, before getContents can be invoked on any
        // instance. The size 115 has to equal the number of rows stored below, at indices 0
        // through 114. A slot left null makes ListResourceBundle throw NullPointerException while
        // it reads the rows. Storing at index 115 or higher throws ArrayIndexOutOfBoundsException
        // here, which the runtime reports as ExceptionInInitializerError, leaving the class
        // unusable. Adding a message therefore means raising this number by one and storing the
        // new row at index 115.
        Object[][] entries = new Object[115][];
        // Each row is a two-slot array: slot 0 is the key and slot 1 is the value returned for it.
        // ListResourceBundle casts slot 0 to String and rejects null in either slot with
        // NullPointerException when building its map. Every row therefore needs a non-null String
        // key and a non-null value, and a key of another type fails with ClassCastException.
        Object[] entry0 = new Object[2];
        // Keys are compared exactly and case-sensitively by the map lookup, so each key must match
        // the string callers pass character for character. Changing a key on this side alone turns
        // the caller's lookup into a MissingResourceException unless a parent bundle still holds
        // the old key. Keys must also be unique across the table, because a second row with the
        // same key overwrites the first in the map and only the later value stays reachable.
        entry0[0] = "OPERATION_HEADER";
        // Java translates each Unicode escape sequence into one character before the literal is
        // parsed. The stored String therefore holds the characters themselves, while the source
        // file stays plain ASCII whatever encoding it is read with. An edited value has to stay in
        // this escaped form, or the build has to read the file with the matching encoding.
        entry0[1] = "\u64cd\u4f5c\u306e\u6307\u5b9a";
        // Where a row sits in the array has no effect on lookup, because values are found by key
        // through a map; the index only has to be distinct and inside the array.
        entries[0] = entry0;
        Object[] entry1 = new Object[2];
        entry1[0] = "SPECIFY_OPERATION_DESC";
        entry1[1] = "\u5b9f\u884c\u3059\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u51e6\u7406\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[1] = entry1;
        Object[] entry2 = new Object[2];
        entry2[0] = "SYSOPER_OPERATION_DESC";
        // SYSOPER and SYSDBA appear as plain ASCII alongside escaped characters, and both kinds
        // form one ordinary String. With no placeholder in it, the value is complete as getString
        // returns it.
        entry2[1] = "SYSOPER\u3068\u3057\u3066\u30ed\u30b0\u30a4\u30f3\u3059\u308b\u306e\u3067\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u72b6\u614b\u60c5\u5831\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u73fe\u5728\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u628a\u63e1\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u5834\u5408\u306f\u3001SYSDBA\u3068\u3057\u3066\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u305d\u308c\u4ee5\u5916\u306e\u5834\u5408\u306f\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8d77\u52d5\u3001\u307e\u305f\u306f\u505c\u6b62\u306e\u307f\u3092\u5b9f\u884c\u3067\u304d\u307e\u3059\u3002";
        entries[2] = entry2;
        Object[] entry3 = new Object[2];
        entry3[0] = "STARTUP_DATABASE";
        entry3[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8d77\u52d5";
        entries[3] = entry3;
        Object[] entry4 = new Object[2];
        entry4[0] = "SHUTDOWN";
        entry4[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u505c\u6b62\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[4] = entry4;
        Object[] entry5 = new Object[2];
        entry5[0] = "START";
        entry5[1] = "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[5] = entry5;
        Object[] entry6 = new Object[2];
        entry6[0] = "MOUNT";
        entry6[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u30de\u30a6\u30f3\u30c8\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[6] = entry6;
        Object[] entry7 = new Object[2];
        entry7[0] = "OPEN";
        entry7[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u958b\u3044\u3066\u304f\u3060\u3055\u3044";
        entries[7] = entry7;
        Object[] entry8 = new Object[2];
        entry8[0] = "START_DESC";
        entry8[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u306a\u3044\u306e\u3067\u3001\u901a\u5e38\u306f\u5236\u5fa1\u30d5\u30a1\u30a4\u30eb\u306e\u518d\u4f5c\u6210\u306e\u307f\u3092\u884c\u3063\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[8] = entry8;
        Object[] entry9 = new Object[2];
        entry9[0] = "MOUNT_DESC";
        entry9[1] = "\u3053\u308c\u306b\u3088\u308a\u3001\u30c7\u30fc\u30bf\u30d5\u30a1\u30a4\u30eb\u306e\u540d\u524d\u306e\u5909\u66f4\u3001REDO\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u8ffd\u52a0\u3001\u30c9\u30ed\u30c3\u30d7\u3001\u307e\u305f\u306f\u540d\u524d\u306e\u5909\u66f4\u3001REDO\u30a2\u30fc\u30ab\u30a4\u30d6\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u6709\u52b9\u5316\u3068\u7121\u52b9\u5316\u3001\u5b8c\u5168\u306a\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ea\u30ab\u30d0\u30ea\u306e\u5b9f\u884c\u306a\u3069\u306e\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9\u64cd\u4f5c\u3092\u8a31\u53ef\u3057\u307e\u3059\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u4e00\u822c\u7684\u306a\u30a2\u30af\u30bb\u30b9\u306f\u8a31\u53ef\u3057\u307e\u305b\u3093\u3002";
        entries[9] = entry9;
        Object[] entry10 = new Object[2];
        entry10[0] = "OPEN_DESC";
        entry10[1] = "\u3053\u308c\u306b\u3088\u308a\u3001\u6709\u52b9\u306a\u30e6\u30fc\u30b6\u30fc\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u63a5\u7d9a\u3084\u4e00\u822c\u7684\u306a\u30c7\u30fc\u30bf\u30fb\u30a2\u30af\u30bb\u30b9\u64cd\u4f5c\u306e\u5b9f\u884c\u304c\u8a31\u53ef\u3055\u308c\u307e\u3059\u3002";
        entries[10] = entry10;
        Object[] entry11 = new Object[2];
        entry11[0] = "SHUTDOWN_MODE_DESC";
        entry11[1] = "\u505c\u6b62\u30e2\u30fc\u30c9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[11] = entry11;
        Object[] entry12 = new Object[2];
        entry12[0] = "BOUNCE_DB_SHUTDOWN_MODE_DESC";
        entry12[1] = "\u3053\u306e\u64cd\u4f5c\u3067\u306f\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u505c\u6b62\u3068\u518d\u8d77\u52d5\u304c\u5fc5\u8981\u3067\u3059\u3002\u505c\u6b62\u30e2\u30fc\u30c9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[12] = entry12;
        Object[] entry13 = new Object[2];
        // SHUTDOWN_NORMAL through SHUTDOWN_ABORT, rows 13 to 16, each have a counterpart key with
        // _DESC appended at rows 17 to 20, in the same order. A lookup of any key with no row here
        // and none in a parent bundle throws MissingResourceException rather than returning null,
        // so a key added to one group needs its own row as well.
        entry13[0] = "SHUTDOWN_NORMAL";
        entry13[1] = "\u6a19\u6e96";
        entries[13] = entry13;
        Object[] entry14 = new Object[2];
        entry14[0] = "SHUTDOWN_TRANSACTIONAL";
        entry14[1] = "\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3";
        entries[14] = entry14;
        Object[] entry15 = new Object[2];
        entry15[0] = "SHUTDOWN_IMMEDIATE";
        entry15[1] = "\u5373\u6642";
        entries[15] = entry15;
        Object[] entry16 = new Object[2];
        entry16[0] = "SHUTDOWN_ABORT";
        entry16[1] = "\u4e2d\u65ad";
        entries[16] = entry16;
        Object[] entry17 = new Object[2];
        entry17[0] = "SHUTDOWN_NORMAL_DESC";
        entry17[1] = "\u73fe\u5728\u63a5\u7d9a\u3057\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u5207\u65ad\u3055\u308c\u308b\u307e\u3067\u5f85\u6a5f";
        entries[17] = entry17;
        Object[] entry18 = new Object[2];
        entry18[0] = "SHUTDOWN_TRANSACTIONAL_DESC";
        entry18[1] = "\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u304c\u5b8c\u4e86\u3057\u305f\u5f8c\u3001\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30e6\u30fc\u30b6\u30fc\u3092\u5207\u65ad";
        entries[18] = entry18;
        Object[] entry19 = new Object[2];
        entry19[0] = "SHUTDOWN_IMMEDIATE_DESC";
        entry19[1] = "\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u3092\u30ed\u30fc\u30eb\u30d0\u30c3\u30af\u3057\u3066\u3001\u63a5\u7d9a\u3057\u3066\u3044\u308b\u3059\u3079\u3066\u306e\u30e6\u30fc\u30b6\u30fc\u3092\u5207\u65ad";
        entries[19] = entry19;
        Object[] entry20 = new Object[2];
        entry20[0] = "SHUTDOWN_ABORT_DESC";
        entry20[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u7570\u5e38\u7d42\u4e86\u306b\u3088\u308a\u3059\u3050\u306b\u505c\u6b62";
        entries[20] = entry20;
        Object[] entry21 = new Object[2];
        // IMPLICIT_SHUTDOWN_OPTIONS_HEADER, the STARTUP_OPTIONS_ keys from row 23 on and the two
        // _DATABASE_OPTIONS keys at rows 34 and 35 hold fixed labels without placeholders, so
        // getString returns them complete.
        entry21[0] = "IMPLICIT_SHUTDOWN_OPTIONS_HEADER";
        entry21[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u505c\u6b62\u30aa\u30d7\u30b7\u30e7\u30f3";
        entries[21] = entry21;
        Object[] entry22 = new Object[2];
        entry22[0] = "STARTUP_MODE_DESC";
        entry22[1] = "\u8d77\u52d5\u30e2\u30fc\u30c9";
        entries[22] = entry22;
        Object[] entry23 = new Object[2];
        // This key is matched exactly as spelled, INIT_PAPAM included. A caller asking for a
        // differently spelled key gets MissingResourceException unless some parent bundle holds
        // that spelling.
        entry23[0] = "STARTUP_OPTIONS_INIT_PAPAM_HEADER";
        entry23[1] = "\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf";
        entries[23] = entry23;
        Object[] entry24 = new Object[2];
        entry24[0] = "STARTUP_OPTIONS_USE_DEFAULT";
        entry24[1] = "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[24] = entry24;
        Object[] entry25 = new Object[2];
        entry25[0] = "STARTUP_OPTIONS_SPECIFY_PFILE";
        entry25[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b5\u30fc\u30d0\u30fc\u30fb\u30de\u30b7\u30f3\u4e0a\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fb\u30d5\u30a1\u30a4\u30eb(PFILE)\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[25] = entry25;
        Object[] entry26 = new Object[2];
        entry26[0] = "STARTUP_PFILE_TIP";
        entry26[1] = "PFILE\u306b\u5bfe\u3059\u308b\u5b8c\u5168\u4fee\u98fe\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[26] = entry26;
        Object[] entry27 = new Object[2];
        entry27[0] = "STARTUP_OPTIONS_OTHERS";
        entry27[1] = "\u305d\u306e\u4ed6\u306e\u8d77\u52d5\u30aa\u30d7\u30b7\u30e7\u30f3";
        entries[27] = entry27;
        Object[] entry28 = new Object[2];
        entry28[0] = "STARTUP_OPTIONS_RESTRICT";
        entry28[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a2\u30af\u30bb\u30b9\u306e\u5236\u9650";
        entries[28] = entry28;
        Object[] entry29 = new Object[2];
        entry29[0] = "STARTUP_OPTIONS_RESTRICT_DESC";
        entry29[1] = "\u5236\u9650\u4ed8\u304d\u30e2\u30fc\u30c9\u3067\u306f\u3001\u7ba1\u7406\u62c5\u5f53\u8005\u306e\u307f\u304c\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002\u3053\u306e\u30e2\u30fc\u30c9\u306f\u901a\u5e38\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3001\u30a4\u30f3\u30dd\u30fc\u30c8\u3001\u307e\u305f\u306f\u30ed\u30fc\u30c9\u3092\u5b9f\u884c\u3059\u308b\u969b\u3001\u79fb\u884c\u4e2d\u3001\u304a\u3088\u3073\u64cd\u4f5c\u306e\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u306e\u969b\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002";
        entries[29] = entry29;
        Object[] entry30 = new Object[2];
        entry30[0] = "STARTUP_OPTIONS_FORCE";
        entry30[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8d77\u52d5\u3092\u5f37\u5236\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[30] = entry30;
        Object[] entry31 = new Object[2];
        entry31[0] = "STARTUP_OPTIONS_FORCE_DESC";
        entry31[1] = "\u5f37\u5236\u8d77\u52d5\u306b\u3088\u308a\u3001\u518d\u8d77\u52d5\u524d\u306b\u7570\u5e38\u7d42\u4e86\u30e2\u30fc\u30c9\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u505c\u6b62\u3057\u307e\u3059\u3002\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u8d77\u52d5\u6642\u306b\u554f\u984c\u304c\u767a\u751f\u3057\u305f\u5834\u5408\u306b\u306e\u307f\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[31] = entry31;
        Object[] entry32 = new Object[2];
        entry32[0] = "STARTUP_OPTIONS_READ_ONLY";
        entry32[1] = "\u8aad\u8fbc\u307f\u5c02\u7528\u30e2\u30fc\u30c9";
        entries[32] = entry32;
        Object[] entry33 = new Object[2];
        entry33[0] = "STARTUP_OPTIONS_READ_ONLY_DESC";
        entry33[1] = "\u8aad\u8fbc\u307f\u5c02\u7528\u30e2\u30fc\u30c9\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u958b\u304f\u3068\u3001\u30aa\u30f3\u30e9\u30a4\u30f3\u30fb\u30c7\u30fc\u30bf\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u5909\u66f4\u306e\u53ef\u80fd\u6027\u3092\u6392\u9664\u4e2d\u306b\u30aa\u30fc\u30d7\u30f3\u72b6\u614b\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u554f\u3044\u5408\u305b\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002\u8aad\u8fbc\u307f\u5c02\u7528\u3068\u30ea\u30ab\u30d0\u30ea\u306e\u5404\u30e2\u30fc\u30c9\u9593\u3067\u30b9\u30bf\u30f3\u30d0\u30a4\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u5909\u66f4\u3057\u3066\u3044\u308b\u9593\u306f\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u8aad\u8fbc\u307f\u5c02\u7528\u30e2\u30fc\u30c9\u3067\u958b\u304f\u3053\u3068\u304c\u7406\u60f3\u7684\u3067\u3059\u3002";
        entries[33] = entry33;
        Object[] entry34 = new Object[2];
        entry34[0] = "SHUTDOWN_DATABASE_OPTIONS";
        entry34[1] = "\u9ad8\u5ea6\u306a\u505c\u6b62\u30aa\u30d7\u30b7\u30e7\u30f3";
        entries[34] = entry34;
        Object[] entry35 = new Object[2];
        entry35[0] = "STARTUP_DATABASE_OPTIONS";
        entry35[1] = "\u9ad8\u5ea6\u306a\u8d77\u52d5\u30aa\u30d7\u30b7\u30e7\u30f3";
        entries[35] = entry35;
        Object[] entry36 = new Object[2];
        entry36[0] = "OPEN_OPTIONS_DESC";
        entry36[1] = "\u9ad8\u5ea6\u306a\u30aa\u30fc\u30d7\u30f3\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3";
        entries[36] = entry36;
        Object[] entry37 = new Object[2];
        entry37[0] = "SPECIFY_CREDENTIALS_DESC";
        entry37[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u5909\u66f4\u3059\u308b\u306b\u306f\u3001\u6b21\u306e\u8cc7\u683c\u8a3c\u660e\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[37] = entry37;
        Object[] entry38 = new Object[2];
        // SPECIFY_CREDENTIALS_DESC and this _RESTART_ variant are separate keys with separate
        // text, as are SYSDBA_DATABASE_CREDENTIALS_LABEL and its _RESTART_ variant at rows 45 and
        // 46. ResourceBundle never derives one key from another, so each needs its own row.
        entry38[0] = "SPECIFY_CREDENTIALS_RESTART_DESC";
        entry38[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u518d\u8d77\u52d5\u3059\u308b\u306b\u306f\u3001\u6b21\u306e\u8cc7\u683c\u8a3c\u660e\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[38] = entry38;
        Object[] entry39 = new Object[2];
        entry39[0] = "CREDENTIALS_HEADER";
        entry39[1] = "\u30db\u30b9\u30c8\u3068\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8cc7\u683c\u8a3c\u660e\u306e\u6307\u5b9a";
        entries[39] = entry39;
        Object[] entry40 = new Object[2];
        entry40[0] = "SPECIFY_HOST_CREDENTIALS";
        entry40[1] = "\u30db\u30b9\u30c8\u8cc7\u683c\u8a3c\u660e";
        entries[40] = entry40;
        Object[] entry41 = new Object[2];
        entry41[0] = "SPECIFY_DATABASE_CREDENTIALS";
        entry41[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8cc7\u683c\u8a3c\u660e";
        entries[41] = entry41;
        Object[] entry42 = new Object[2];
        entry42[0] = "SPECIFY_HOST_CREDENTIALS_DESC";
        entry42[1] = "OS\u30e6\u30fc\u30b6\u30fc\u540d\u3068\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u6307\u5b9a\u3057\u3066\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30de\u30b7\u30f3\u306b\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[42] = entry42;
        Object[] entry43 = new Object[2];
        entry43[0] = "SPECIFY_DB_CREDENTIALS_DESC";
        entry43[1] = "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8cc7\u683c\u8a3c\u660e\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[43] = entry43;
        Object[] entry44 = new Object[2];
        entry44[0] = "SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT";
        entry44[1] = "OS\u306e\u8a8d\u8a3c\u3092\u4f7f\u7528\u3059\u308b\u306b\u306f\u3001\u30e6\u30fc\u30b6\u30fc\u540d\u3068\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u5404\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u7a7a\u767d\u306b\u3057\u3066\u304a\u3044\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[44] = entry44;
        Object[] entry45 = new Object[2];
        entry45[0] = "SYSDBA_DATABASE_CREDENTIALS_LABEL";
        entry45[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u5909\u66f4\u3059\u308b\u306b\u306f\u3001SYSDBA\u307e\u305f\u306fSYSOPER\u3068\u3057\u3066\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30ed\u30b0\u30a4\u30f3\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002";
        entries[45] = entry45;
        Object[] entry46 = new Object[2];
        entry46[0] = "SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL";
        entry46[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u518d\u8d77\u52d5\u3059\u308b\u306b\u306f\u3001SYSDBA\u307e\u305f\u306fSYSOPER\u3068\u3057\u3066\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30ed\u30b0\u30a4\u30f3\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002";
        entries[46] = entry46;
        Object[] entry47 = new Object[2];
        entry47[0] = "OS_USER_NAME";
        entry47[1] = "\u30e6\u30fc\u30b6\u30fc\u540d";
        entries[47] = entry47;
        Object[] entry48 = new Object[2];
        entry48[0] = "OS_USER_PASSWORD";
        entry48[1] = "\u30d1\u30b9\u30ef\u30fc\u30c9";
        entries[48] = entry48;
        Object[] entry49 = new Object[2];
        // DB_USER_NAME carries the same text as OS_USER_NAME at row 47, and DB_USER_PASSWORD at
        // row 50 the same text as OS_USER_PASSWORD at row 48. They are still independent keys, so
        // changing the text of one row leaves its twin as it was.
        entry49[0] = "DB_USER_NAME";
        entry49[1] = "\u30e6\u30fc\u30b6\u30fc\u540d";
        entries[49] = entry49;
        Object[] entry50 = new Object[2];
        entry50[0] = "DB_USER_PASSWORD";
        entry50[1] = "\u30d1\u30b9\u30ef\u30fc\u30c9";
        entries[50] = entry50;
        Object[] entry51 = new Object[2];
        entry51[0] = "DB_USER_ROLE";
        entry51[1] = "\u30ed\u30fc\u30eb";
        entries[51] = entry51;
        Object[] entry52 = new Object[2];
        entry52[0] = "VIEW_UPDATE_DETAILS";
        entry52[1] = "\u30b9\u30c6\u30fc\u30bf\u30b9\u306e\u8a73\u7d30\u306e\u5909\u66f4";
        entries[52] = entry52;
        Object[] entry53 = new Object[2];
        entry53[0] = "VIEW_UPDATE_DETAILS_FOR_RESTART_DB";
        entry53[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8a73\u7d30\u306e\u518d\u8d77\u52d5";
        entries[53] = entry53;
        Object[] entry54 = new Object[2];
        entry54[0] = "ERROR_MESSAGE_TITLE";
        entry54[1] = "\u30a8\u30e9\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8";
        entries[54] = entry54;
        Object[] entry55 = new Object[2];
        entry55[0] = "ERROR_MESSAGE_TEXT";
        entry55[1] = "\u64cd\u4f5c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002";
        entries[55] = entry55;
        Object[] entry56 = new Object[2];
        entry56[0] = "UPDATE_MESSAGE_TITLE";
        entry56[1] = "\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u66f4\u65b0";
        entries[56] = entry56;
        Object[] entry57 = new Object[2];
        // ERROR_MESSAGE_TEXT and UPDATE_MESSAGE_TEXT, rows 55 and 57, are fixed sentences with no
        // arguments. Several of the CHANGE_STATE_ and RESTART_DB_ texts that follow take {0}.
        entry57[0] = "UPDATE_MESSAGE_TEXT";
        entry57[1] = "\u5909\u66f4\u306f\u6b63\u5e38\u306b\u884c\u308f\u308c\u307e\u3057\u305f\u3002";
        entries[57] = entry57;
        Object[] entry58 = new Object[2];
        entry58[0] = "CHANGE_STATE_UPDATE_MESSAGE_TEXT";
        // This value is a MessageFormat pattern with two arguments, and {0} comes before {1} in
        // the text. For example, MessageFormat.format(pattern, "A", "B") puts A where {0} stands
        // and B where {1} stands, so A appears first in the result. With getString alone, both
        // placeholders stay as literal braces.
        entry58[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u72b6\u614b\u306f{0}\u304b\u3089{1}\u306b\u6b63\u5e38\u306b\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002";
        entries[58] = entry58;
        Object[] entry59 = new Object[2];
        entry59[0] = "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT";
        // Unlike row 58, this pattern has only {0}. MessageFormat ignores extra arguments, so
        // calling it with the two arguments used for row 58 still works and only the first is
        // used. Calling it with no arguments leaves the text {0} in place.
        entry59[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u72b6\u614b\u306f{0}\u306b\u6b63\u5e38\u306b\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002";
        entries[59] = entry59;
        Object[] entry60 = new Object[2];
        entry60[0] = "CHANGE_STATE_UPDATE_NOTE";
        entry60[1] = "\u3053\u306e\u30da\u30fc\u30b8\u306e\u73fe\u884c\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u306f\u3001\u65b0\u898f\u30b9\u30c6\u30fc\u30bf\u30b9\u60c5\u5831\u304c\u30ea\u30dd\u30b8\u30c8\u30ea\u306b\u30a2\u30c3\u30d7\u30ed\u30fc\u30c9\u3055\u308c\u308b\u969b\u306b\u66f4\u65b0\u3055\u308c\u308b\u70b9\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[60] = entry60;
        Object[] entry61 = new Object[2];
        entry61[0] = "RESTART_DB_UPDATE_MESSAGE_TEXT";
        entry61[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u65b0\u3057\u3044\u30d1\u30e9\u30e1\u30fc\u30bf\u3067\u6b63\u5e38\u306b\u518d\u8d77\u52d5\u3055\u308c\u307e\u3057\u305f\u3002";
        entries[61] = entry61;
        Object[] entry62 = new Object[2];
        entry62[0] = "RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT";
        // {0} here is followed directly by escaped text with no space, so the argument string is
        // joined to the following characters exactly as given.
        entry62[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u72b6\u614b\u306f{0}\u30e2\u30fc\u30c9\u3067\u6b63\u5e38\u306b\u518d\u8d77\u52d5\u3055\u308c\u307e\u3057\u305f\u3002";
        entries[62] = entry62;
        Object[] entry63 = new Object[2];
        entry63[0] = "VIEW_DETAILS";
        entry63[1] = "\u8a73\u7d30\u3092\u8868\u793a";
        entries[63] = entry63;
        Object[] entry64 = new Object[2];
        entry64[0] = "OK";
        // The value repeats the key's own ASCII text, OK, with no escapes. It still needs a row,
        // because a missing key throws MissingResourceException rather than falling back to the
        // key itself.
        entry64[1] = "OK";
        entries[64] = entry64;
        Object[] entry65 = new Object[2];
        entry65[0] = "CANCEL";
        entry65[1] = "\u53d6\u6d88";
        entries[65] = entry65;
        Object[] entry66 = new Object[2];
        entry66[0] = "CONTINUE";
        entry66[1] = "\u7d9a\u884c";
        entries[66] = entry66;
        Object[] entry67 = new Object[2];
        entry67[0] = "BACK";
        entry67[1] = "\u623b\u308b";
        entries[67] = entry67;
        Object[] entry68 = new Object[2];
        entry68[0] = "CURRENT_STATUS";
        entry68[1] = "\u73fe\u884c\u306e\u30b9\u30c6\u30fc\u30bf\u30b9";
        entries[68] = entry68;
        Object[] entry69 = new Object[2];
        entry69[0] = "YES";
        entry69[1] = "\u306f\u3044";
        entries[69] = entry69;
        Object[] entry70 = new Object[2];
        entry70[0] = "NO";
        entry70[1] = "\u3044\u3044\u3048";
        entries[70] = entry70;
        Object[] entry71 = new Object[2];
        entry71[0] = "COMMON_HEADER_CHANGE_STATE";
        // Rows 71 and 72 end with an ASCII colon that belongs to the stored text. That colon and
        // the slash in row 71 have no MessageFormat meaning and print as they stand.
        entry71[1] = "\u8d77\u52d5/\u505c\u6b62:";
        entries[71] = entry71;
        Object[] entry72 = new Object[2];
        entry72[0] = "COMMON_HEADER_RESTART_DB";
        entry72[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u518d\u8d77\u52d5:";
        entries[72] = entry72;
        Object[] entry73 = new Object[2];
        entry73[0] = "CURRENT_OPERATION_HEADER";
        entry73[1] = "\u78ba\u8a8d";
        entries[73] = entry73;
        Object[] entry74 = new Object[2];
        entry74[0] = "SHOW_SQL_BUTTON";
        entry74[1] = "SQL\u8868\u793a";
        entries[74] = entry74;
        Object[] entry75 = new Object[2];
        entry75[0] = "ADVANCED_BUTTON";
        entry75[1] = "\u62e1\u5f35\u30aa\u30d7\u30b7\u30e7\u30f3";
        entries[75] = entry75;
        Object[] entry76 = new Object[2];
        entry76[0] = "OPERATION";
        entry76[1] = "\u64cd\u4f5c";
        entries[76] = entry76;
        Object[] entry77 = new Object[2];
        entry77[0] = "CURRENT_STATE_INFO";
        // A one-argument pattern: MessageFormat.format(pattern, "A") yields the escaped sentence
        // with A in place of {0}. A number or date passed as the argument would be rendered by
        // MessageFormat using the formatter's locale, not by anything in this bundle.
        entry77[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u73fe\u5728{0}\u306e\u72b6\u614b\u3067\u3059\u3002";
        entries[77] = entry77;
        Object[] entry78 = new Object[2];
        entry78[0] = "SHUTDOWN_NEEDED";
        entry78[1] = "\u3053\u306e\u64cd\u4f5c\u3067\u306f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u505c\u6b62\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002";
        entries[78] = entry78;
        Object[] entry79 = new Object[2];
        entry79[0] = "RESTART_DESC";
        // The pattern starts with {0} and ends with a trailing space, and the space is kept in
        // every result. With argument A the output is A, then the escaped text, then one space, so
        // code that trims or concatenates the result sees that space.
        entry79[1] = "{0}\u3092\u505c\u6b62\u5f8c\u306b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044 ";
        entries[79] = entry79;
        Object[] entry80 = new Object[2];
        entry80[0] = "SHUTDOWN_DESC";
        // This value also ends in a space, here right after {0}, so the output for argument A ends
        // with A followed by a space. The escaped text comes before the placeholder, whereas in
        // row 79 the placeholder leads.
        entry80[1] = "\u505c\u6b62{0} ";
        entries[80] = entry80;
        Object[] entry81 = new Object[2];
        entry81[0] = "STARTUP_DESC";
        // {0} leads this pattern too, but there is no trailing space: formatting with argument A
        // yields A immediately followed by the escaped text.
        entry81[1] = "{0}\u30e2\u30fc\u30c9\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[81] = entry81;
        Object[] entry82 = new Object[2];
        entry82[0] = "MOUNT_ONLY_DESC";
        entry82[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u30de\u30a6\u30f3\u30c8\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[82] = entry82;
        Object[] entry83 = new Object[2];
        entry83[0] = "OPEN_ONLY_DESC";
        entry83[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u958b\u3044\u3066\u304f\u3060\u3055\u3044";
        entries[83] = entry83;
        Object[] entry84 = new Object[2];
        entry84[0] = "MOUNT_AND_OPEN_DESC";
        entry84[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u30de\u30a6\u30f3\u30c8\u3057\u3001\u958b\u3044\u3066\u304f\u3060\u3055\u3044";
        entries[84] = entry84;
        Object[] entry85 = new Object[2];
        entry85[0] = "DEFAULT_INITPARAM_DESC";
        entry85[1] = "\u30c7\u30d5\u30a9\u30eb\u30c8";
        entries[85] = entry85;
        Object[] entry86 = new Object[2];
        entry86[0] = "PFILE_SPECIFIED_DESC";
        // Apart from the placeholder this value is plain ASCII, so the result is easy to predict.
        // MessageFormat.format(pattern, "init.ora") returns PFILE init.ora, with the single space
        // between PFILE and the argument coming from the pattern.
        entry86[1] = "PFILE {0}";
        entries[86] = entry86;
        Object[] entry87 = new Object[2];
        entry87[0] = "RESTRICTED_LABEL";
        entry87[1] = "\u5236\u9650\u4ed8\u304d";
        entries[87] = entry87;
        Object[] entry88 = new Object[2];
        entry88[0] = "FORCE_LABEL";
        entry88[1] = "\u5f37\u5236";
        entries[88] = entry88;
        Object[] entry89 = new Object[2];
        entry89[0] = "READONLY_LABEL";
        entry89[1] = "\u8aad\u8fbc\u307f\u5c02\u7528\u30e2\u30fc\u30c9";
        entries[89] = entry89;
        Object[] entry90 = new Object[2];
        entry90[0] = "CONFIRM_OPERATION";
        entry90[1] = "\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3057\u307e\u3059\u304b\u3002";
        entries[90] = entry90;
        Object[] entry91 = new Object[2];
        entry91[0] = "UPDATE_INIT_PARAM_FILE_MESSAGE";
        entry91[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8d77\u52d5\u306b\u306f\u6b21\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u304c\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u6b21\u306e\u5185\u5bb9\u306b\u7f6e\u304d\u63db\u3048\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[91] = entry91;
        Object[] entry92 = new Object[2];
        entry92[0] = "RESTARTDBWITHINITPARAMETERS_SQL_DESC";
        // Although the text mentions PFILE and init.ora in ASCII, it has no placeholder, so no
        // file name can be inserted. Any arguments given to MessageFormat with this pattern are
        // dropped.
        entry92[1] = "\u8d77\u52d5\u30b3\u30de\u30f3\u30c9\u306f\u4e00\u6642\u30d5\u30a1\u30a4\u30eb\u3092\u6b21\u306einit.ora\u3092\u6301\u3064PFILE\u3068\u3057\u3066\u4f7f\u7528\u3057\u307e\u3059\u3002";
        entries[92] = entry92;
        Object[] entry93 = new Object[2];
        entry93[0] = "DB_CONSOLE_RESTART_DB_LABEL";
        entry93[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u73fe\u5728\u3001\u505c\u6b62\u3057\u3066\u518d\u8d77\u52d5\u4e2d\u3067\u3042\u308a\u3001\u3053\u306e\u64cd\u4f5c\u306b\u306f\u5c11\u3057\u6642\u9593\u304c\u304b\u304b\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002\u3053\u306e\u64cd\u4f5c\u304c\u7d42\u4e86\u3059\u308b\u3068\u3001\u300c\u66f4\u65b0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30ed\u30b0\u30a4\u30f3\u3057\u76f4\u3059\u3088\u3046\u4fc3\u3055\u308c\u307e\u3059\u3002";
        entries[93] = entry93;
        Object[] entry94 = new Object[2];
        entry94[0] = "DB_CONSOLE_SHUTDOWN_DB_LABEL";
        entry94[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f\u73fe\u5728\u3001\u505c\u6b62\u4e2d\u3067\u3042\u308a\u3001\u3053\u306e\u64cd\u4f5c\u306b\u306f\u5c11\u3057\u6642\u9593\u304c\u304b\u304b\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002\u3053\u306e\u64cd\u4f5c\u304c\u7d42\u4e86\u3059\u308b\u3068\u3001\u300c\u66f4\u65b0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001Database Control\u306b\u623b\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002";
        entries[94] = entry94;
        Object[] entry95 = new Object[2];
        entry95[0] = "REFRESH_BUTTON_LABEL";
        entry95[1] = "\u66f4\u65b0";
        entries[95] = entry95;
        Object[] entry96 = new Object[2];
        entry96[0] = "LONG_OPERATION_DESC";
        // In values that hold placeholders, an ASCII apostrophe opens a MessageFormat quoted
        // section that hides the braces after it. An apostrophe added to such a value must be
        // written twice to print once. No value in this table currently contains an apostrophe,
        // and the three trailing periods here are ordinary characters.
        entry96[1] = "{0}\u306f\u9032\u884c\u4e2d\u3067\u3059\u3002\u304a\u5f85\u3061\u304f\u3060\u3055\u3044...";
        entries[96] = entry96;
        Object[] entry97 = new Object[2];
        entry97[0] = "ACTIVITY_HEADER";
        entry97[1] = "\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u60c5\u5831";
        entries[97] = entry97;
        Object[] entry98 = new Object[2];
        entry98[0] = "BOUNCING_ACTIVITY";
        // Rows 98 to 103 share the _ACTIVITY suffix and none has a placeholder.
        // LONG_OPERATION_DESC at row 96, by contrast, starts with {0}, which can take any string
        // as its argument.
        entry98[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u518d\u8d77\u52d5";
        entries[98] = entry98;
        Object[] entry99 = new Object[2];
        entry99[0] = "STARTUP_ACTIVITY";
        entry99[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8d77\u52d5";
        entries[99] = entry99;
        Object[] entry100 = new Object[2];
        entry100[0] = "SHUTDOWN_ACTIVITY";
        entry100[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u505c\u6b62";
        entries[100] = entry100;
        Object[] entry101 = new Object[2];
        entry101[0] = "MOUNT_OPEN_ACTIVITY";
        entry101[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30de\u30a6\u30f3\u30c8\u3068\u30aa\u30fc\u30d7\u30f3";
        entries[101] = entry101;
        Object[] entry102 = new Object[2];
        entry102[0] = "MOUNT_ACTIVITY";
        entry102[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30de\u30a6\u30f3\u30c8";
        entries[102] = entry102;
        Object[] entry103 = new Object[2];
        entry103[0] = "OPEN_ACTIVITY";
        entry103[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30aa\u30fc\u30d7\u30f3";
        entries[103] = entry103;
        Object[] entry104 = new Object[2];
        entry104[0] = "INVALID_DB_CREDENTIALS";
        entry104[1] = "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f - \u7121\u52b9\u306a\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8cc7\u683c\u8a3c\u660e";
        entries[104] = entry104;
        Object[] entry105 = new Object[2];
        entry105[0] = "ERROR_RETRIEVE_DB_STATUS";
        entry105[1] = "\u73fe\u5728\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f";
        entries[105] = entry105;
        Object[] entry106 = new Object[2];
        entry106[0] = "SPECIFY_DB_PASSWORD";
        // Rows 106 to 111 are plain texts without placeholders. CORRECT_ERROR at row 111 ends with
        // an ASCII colon that is part of the value.
        entry106[1] = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30e6\u30fc\u30b6\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[106] = entry106;
        Object[] entry107 = new Object[2];
        entry107[0] = "SELECT_OPERATION";
        entry107[1] = "\u64cd\u4f5c\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[107] = entry107;
        Object[] entry108 = new Object[2];
        entry108[0] = "SPECIFY_PFILENAME";
        entry108[1] = "PFILE\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[108] = entry108;
        Object[] entry109 = new Object[2];
        entry109[0] = "SPECIFY_FIELD_ERROR";
        entry109[1] = "\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306f\u5fc5\u305a\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[109] = entry109;
        Object[] entry110 = new Object[2];
        entry110[0] = "VALIDATION_ERROR";
        entry110[1] = "\u691c\u8a3c\u30a8\u30e9\u30fc";
        entries[110] = entry110;
        Object[] entry111 = new Object[2];
        entry111[0] = "CORRECT_ERROR";
        entry111[1] = "\u6b21\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304f\u3060\u3055\u3044:";
        entries[111] = entry111;
        Object[] entry112 = new Object[2];
        entry112[0] = "CHECK_AGENT_RUNNING";
        entry112[1] = "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30de\u30b7\u30f3\u3067\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u304c\u7a3c\u50cd\u3057\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        entries[112] = entry112;
        Object[] entry113 = new Object[2];
        entry113[0] = "STATUS_MISMATCH_WARNING";
        entry113[1] = "\u3053\u308c\u306f\u30b5\u30a4\u30c8\u30de\u30c3\u30d7\u30fb\u30da\u30fc\u30b8\u306e\u73fe\u5728\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u306b\u4e00\u81f4\u3057\u307e\u305b\u3093\u304c\u3001\u6b63\u3057\u3044\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u73fe\u5728\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u3067\u3059\u3002";
        entries[113] = entry113;
        Object[] entry114 = new Object[2];
        entry114[0] = "EMDCLIENT_NA";
        // The URL goes in through {0}. MessageFormat applies its quoting and brace rules only to
        // the pattern, so braces or apostrophes inside the argument string are copied into the
        // result unchanged.
        entry114[1] = "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306eURL\u304c{0}\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044";
        entries[114] = entry114;
        // The field is assigned only after every row is filled, inside the static initializer, so
        // no code can observe a half-built table: the JVM completes class initialization before
        // any other thread uses the class. If the block fails, contents is never assigned and the
        // class is left in an erroneous state instead.
        contents = entries;
    }
}
