/*
 * Supplies the Japanese text for the object-type editing screens as a fixed table of key/value
 * string pairs. When a caller asks ResourceBundle.getBundle for this bundle under a Japanese
 * locale, Java's bundle loader reads the table through getContents. A lookup by a key such as NAME
 * or ERROR_LENGTH then returns the string in the second column of that row. Keys absent from this
 * table are resolved through the parent bundle chain. Nothing here modifies the table, so no call
 * order is needed beyond loading the bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _ja suffix against the requested locale, so renaming the
 * class or moving its package detaches it from lookups. getBundle creates the class by reflection,
 * which relies on the class being public and on its implicit no-argument constructor.
 */
public class ObjectTypeMsg_ja extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this the first time any key is looked up and copies each row into
	 * its own lookup map. The static array itself is returned rather than a copy, so every caller
	 * of getContents sees the same rows.
	 */
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
//   ResourceBundle content
 	 { "NAME" , "\u540D\u524D" },
 	 { "SCHEMA" , "\u30B9\u30AD\u30FC\u30DE" },
 	 { "TYPE" , "\u30BF\u30A4\u30D7" },
 	 { "LENGTH" , "\u9577\u3055" },
 	 { "PRECISION" , "\u7CBE\u5EA6" },
 	 { "REF" , "\u53C2\u7167" },
 	 { "NUMBER_PARAMS" , "\u30D1\u30E9\u30E1\u30FC\u30BF\u6570" },
 	 { "TYPE_REF" , "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u53C2\u7167\u306B\u306A\u308A\u307E\u3059" },
 	 { "APPLIES_LENGTH" , "CHAR\u3001VARCHAR\u3001NUM\u3001FLOAT\u304A\u3088\u3073RAW\u306B\u306E\u307F\u9069\u7528\u3055\u308C\u307E\u3059" },
 	 { "APPLIES_NUMBER" , "NUMBER\u306B\u306E\u307F\u9069\u7528\u3055\u308C\u307E\u3059" },
     { "SCHEMA_TYPE", "Schema.TypeName" },
     { "DIRECTION", "\u30C7\u30A3\u30EC\u30AF\u30B7\u30E7\u30F3" },
 	 { "RETURN_TYPE" , "\u623B\u308A\u578B" },
 	 { "GENERAL" , "\u4E00\u822C" },
 	 { "BODY" , "\u672C\u4F53" },
 	 { "PRAGMA" , "\u30D7\u30E9\u30B0\u30DE" },
 	 { "PARAMETERS" , "\u30D1\u30E9\u30E1\u30FC\u30BF" },
 	 { "METHODS" , "\u30E1\u30BD\u30C3\u30C9" },
 	 { "ATTRIBUTES" , "\u5C5E\u6027" },
     { "CREATE_OBJ_TYPE", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u306E\u4F5C\u6210" },
     { "EDIT_OBJ_TYPE", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u306E\u7DE8\u96C6: " },
     { "VIEW_OBJ_TYPE", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u306E\u8868\u793A" },
     { "OBJECT_TYPE", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7" },
     { "METHOD_TYPE", "\u30E1\u30BD\u30C3\u30C9\u30FB\u30BF\u30A4\u30D7" },
     { "PREDEF_TYPE", "\u4E8B\u524D\u5B9A\u7FA9\u6E08\u307F\u30BF\u30A4\u30D7" },
     { "USER_TYPE", "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30BF\u30A4\u30D7" },
     { "ATTRIB_TYPE", "\u5C5E\u6027\u30BF\u30A4\u30D7" },
     { "PLSQL_TYPE", "PL/SQL\u30BF\u30A4\u30D7" },
 	 { "PARAMETER_TYPE" , "\u30D1\u30E9\u30E1\u30FC\u30BF\u30FB\u30BF\u30A4\u30D7" },
 	 { "WNDS" , "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3078\u306E\u66F8\u8FBC\u307F\u7981\u6B62\u72B6\u614B(WNDS)" },
 	 { "WNPS" , "\u30D1\u30C3\u30B1\u30FC\u30B8\u3078\u306E\u66F8\u8FBC\u307F\u7981\u6B62\u72B6\u614B(WNPS)" },
 	 { "RNDS" , "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8AAD\u8FBC\u307F\u7981\u6B62\u72B6\u614B(RNDS)" },
 	 { "RNPS" , "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u8AAD\u8FBC\u307F\u7981\u6B62\u72B6\u614B(RNPS)" },
     { "CHOOSE_PREDEF_TYPE", "\u4E8B\u524D\u5B9A\u7FA9\u6E08\u307F\u30BF\u30A4\u30D7\u3092\u9078\u629E" },
     { "CHOOSE_USER_TYPE", "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u3092\u9078\u629E" },
     { "NOT_PROCEDURE", "PROCEDURE\u306B\u306F\u9069\u7528\u3055\u308C\u307E\u305B\u3093" },
     { "ERROR_LENGTH", "\u9577\u3055\u306F\u6574\u6570\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059" },
     { "ERROR_PRECISION", "\u7CBE\u5EA6\u306F\u6574\u6570\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059" },
     { "ERROR_TYPE", "\u30BF\u30A4\u30D7\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059" },
     { "ADD_PREDEFINED_ATR", "\u4E8B\u524D\u5B9A\u7FA9\u6E08\u307F\u30BF\u30A4\u30D7\u5C5E\u6027\u306E\u8FFD\u52A0" },
     { "ADD_USERDEFINED_ATR", "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30BF\u30A4\u30D7\u5C5E\u6027\u306E\u8FFD\u52A0" },
     { "EDIT_PREDEFINED_ATR", "\u4E8B\u524D\u5B9A\u7FA9\u6E08\u307F\u30BF\u30A4\u30D7\u5C5E\u6027\u306E\u7DE8\u96C6" },
     { "EDIT_USERDEFINED_ATR", "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30BF\u30A4\u30D7\u5C5E\u6027\u306E\u7DE8\u96C6" },
     { "ADD_PREDEFINED_PARAM", "\u4E8B\u524D\u5B9A\u7FA9\u6E08\u307F\u30BF\u30A4\u30D7\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF\u306E\u8FFD\u52A0" },
     { "ADD_USERDEFINED_PARAM", "\u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30BF\u30A4\u30D7\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF\u306E\u8FFD\u52A0" },
     { "ADD_PLSQL_PARAM", "PL/SQL\u30BF\u30A4\u30D7\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF\u306E\u8FFD\u52A0" },
     { "ADD_METHOD", "\u30E1\u30BD\u30C3\u30C9\u306E\u8FFD\u52A0" },
     { "EDIT_METHOD", "\u30E1\u30BD\u30C3\u30C9\u306E\u7DE8\u96C6:" },
     { "MUST_SPECIFY_AT_LEAST_ONE_ATTRIB", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u306F\u5C11\u306A\u304F\u3068\u30821\u3064\u306E\u5C5E\u6027\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059" },
   };
}
