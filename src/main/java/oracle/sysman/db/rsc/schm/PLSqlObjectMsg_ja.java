/*
 * Japanese text for the command labels and messages about packages, package bodies, functions and
 * procedures, held as a ListResourceBundle that ResourceBundle.getBundle selects for a Japanese
 * locale from the _ja suffix of the class name. A caller looks up a key with getString; a key
 * absent from this table falls through to the parent bundle that getBundle chains in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public  class PLSqlObjectMsg_ja extends ListResourceBundle
{
  /**
   * Hands back the shared static table; ListResourceBundle reads it once, on the first lookup, to
   * build its key map, and a null key or value there would throw.
   */
  public Object[][] getContents() {
    return contents;
  }


  /**
   * Keys are plain string literals and must match those of the other locale tables exactly. In the
   * {0}.{1} values the placeholders stay unfilled here; the caller supplies two arguments, which
   * end up joined by the literal dot.
   */
  final static Object[][] contents=
  {
        // BEGIN: Command Text
        {"PACKAGE",  "\u30D1\u30C3\u30B1\u30FC\u30B8"},
        {"CREATE_PACKAGE",  "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u4F5C\u6210"},
        {"EDIT_PACKAGE",   "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u7DE8\u96C6" },
        {"EDIT_PACKAGE_WITH_ARGS", "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u7DE8\u96C6: {0}.{1}" },
        {"VIEW_PACKAGE",  "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u8868\u793A: {0}.{1}"},

        {"PACKAGE_BODY",   "\u30D1\u30C3\u30B1\u30FC\u30B8\u672C\u4F53" },
        {"CREATE_PACKAGEBODY",  "\u30D1\u30C3\u30B1\u30FC\u30B8\u672C\u4F53\u306E\u4F5C\u6210"},
        {"EDIT_PACKAGEBODY",   "\u30D1\u30C3\u30B1\u30FC\u30B8\u672C\u4F53\u306E\u7DE8\u96C6" },
        {"EDIT_PACKAGEBODY_WITH_ARGS", "\u30D1\u30C3\u30B1\u30FC\u30B8\u672C\u4F53\u306E\u7DE8\u96C6: {0}.{1}" },
        {"VIEW_PACKAGEBODY",  "\u30D1\u30C3\u30B1\u30FC\u30B8\u672C\u4F53\u306E\u8868\u793A: {0}.{1}"},


        {"FUNCTION",  "\u30D5\u30A1\u30F3\u30AF\u30b7\u30E7\u30f3" },
        {"CREATE_FUNCTION",  "\u30D5\u30A1\u30F3\u30AF\u30b7\u30E7\u30F3\u306E\u4F5C\u6210"},
        {"EDIT_FUNCTION",    "\u30D5\u30A1\u30F3\u30AF\u30b7\u30E7\u30F3\u306E\u7DE8\u96C6: {0}.{1}" },
        {"VIEW_FUNCTION",   "\u30D5\u30A1\u30F3\u30AF\u30b7\u30E7\u30F3\u306E\u8868\u793A: {0}.{1}" },

        {"PROCEDURE",  "\u30D7\u30ED\u30b7\u30fc\u30b8\u30E3"},
        {"CREATE_PROCEDURE",  "\u30D7\u30ed\u30b7\u30fc\u30b8\u30e3\u306e\u4f5c\u6210"},
        {"EDIT_PROCEDURE",    "\u30D7\u30ed\u30b7\u30fc\u30b8\u30e3\u306e\u7de8\u96c6: {0}.{1}" },
        {"VIEW_PROCEDURE",   "\u30D7\u30ED\u30b7\u30fc\u30b8\u30E3\u306E\u8868\u793A: {0}.{1}" },
        // END: Command Text

        // BEGIN: Text
        {"SOURCECODE_WRAPPED_TXT", "\u30BD\u30FC\u30B9\u30FB\u30B3\u30FC\u30C9\u306F\u30E9\u30C3\u30D7\u3055\u308C\u3066\u3044\u308B\u305F\u3081\u3001\u8868\u793A\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" },
        {"MODIFY_ERROR_MESSAGE",  "{0} {1}\u306F\u30B3\u30F3\u30D1\u30A4\u30EB\u30FB\u30A8\u30E9\u30FC\u306B\u3088\u308A\u5909\u66f4\u3055\u308c\u307E\u3057\u305F\u3002"},
        // END: Text
  };
}
