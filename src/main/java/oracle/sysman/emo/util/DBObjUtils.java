package oracle.sysman.emo.util;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;

/**
 * Builds and caches, per locale, maps between internal object type names and their localized
 * display strings.
 */
public class DBObjUtils
{
	// hash table mapping locales to hash map of object types (internal types to localized strings)
	private static Hashtable m_localeTables = new Hashtable(3);

	// hash table mapping locales to hash map of object types (localized strings to internal types)
	private static Hashtable m_typeLocaleTables = new Hashtable(3);

	// types used internally
	public static final String TABLE = "TABLE";                   // NOI18N
	public static final String INDEX = "INDEX";                    // NOI18N
	public static final String TABLE_PARTITION = "TABLE PARTITION";     // NOI18N
	public static final String TABLE_SUBPARTITION = "TABLE SUBPARTITION";  // NOI18N
	public static final String INDEX_PARTITION = "INDEX PARTITION";     // NOI18N
	public static final String INDEX_SUBPARTITION = "INDEX SUBPARTITION";  // NOI18N
	public static final String LOBINDEX = "LOBINDEX";                // NOI18N
	public static final String LOBSEGMENT = "LOB";                    // NOI18N
	public static final String LOB_PARTITION = "LOB PARTITION";        // NOI18N
	public static final String LOB_SUBPARTITION = "LOB SUBPARTITION";     // NOI18N

	public static final String IOT_OVERFLOW = "IOT_OVERFLOW";
	public static final String IOT_OVERFLOW_PART = "IOT_OVERFLOW_PART";

	// types used by Metric collection
	public static final String MC_TABLE = "Table";                   // NOI18N
	public static final String MC_INDEX = "Index";                    // NOI18N
	public static final String MC_TABLE_PARTITION = "Table Partition";     // NOI18N
	public static final String MC_TABLE_SUBPARTITION =
			"Table Subpartition";  // NOI18N
	public static final String MC_INDEX_PARTITION = "Index Partition";     // NOI18N
	public static final String MC_INDEX_SUBPARTITION =
			"Index Subpartition";  // NOI18N

	/**
	 *  Build a map from object types to short displayable strings, used when
	 *  filtering collections. For example: "TABLE" -> "Tables"
	 *  The maps are cached in a hashtable, keyed by the locale
	 *
	 * @param  locale                        the locale
	 * @return                               the map
	 */
	public static final HashMap getObjectTypeStrs(Locale locale)
	{
		// Each map is built once per locale and then reused for every later call with an equal
		// Locale.
		HashMap objectTypes = (HashMap) m_localeTables.get(locale);

		if (objectTypes == null)
		{
			ResourceBundle msgs =
					ResourceBundle.getBundle(
						ShrinkAdvMsg.class.getName(), locale);

			objectTypes = new HashMap(20);

			// getString throws MissingResourceException when a key is absent. In that case nothing
			// is cached, so the next call tries the build again.
			String str = msgs.getString("TABLES");
			objectTypes.put(TABLE, str);
			// The internal name and the metric collection name map to one string, so "TABLE" and
			// "Table" both show the same text.
			objectTypes.put(MC_TABLE, str);

			str = msgs.getString("INDEXES");
			objectTypes.put(INDEX, str);
			objectTypes.put(MC_INDEX, str);

			str = msgs.getString("TABLE_PARTS");
			objectTypes.put(TABLE_PARTITION, str);
			objectTypes.put(MC_TABLE_PARTITION, str);

			str = msgs.getString("TABLE_SUB_PARTS");
			objectTypes.put(TABLE_SUBPARTITION, str);
			objectTypes.put(MC_TABLE_SUBPARTITION, str);

			str = msgs.getString("INDEX_PARTS");
			objectTypes.put(INDEX_PARTITION, str);
			objectTypes.put(MC_INDEX_PARTITION, str);

			str = msgs.getString("INDEX_SUB_PARTS");
			objectTypes.put(INDEX_SUBPARTITION, str);
			objectTypes.put(MC_INDEX_SUBPARTITION, str);

			// The IOT and LOB types have no metric collection spelling, so each gets a single
			// entry.
			str = msgs.getString("IOT_OVERFLOW");
			objectTypes.put(IOT_OVERFLOW, str);
			str = msgs.getString("IOT_OVERFLOW_PART");
			objectTypes.put(IOT_OVERFLOW_PART, str);

			str = msgs.getString("LOBSEGMENT");
			objectTypes.put(LOBSEGMENT, str);
			str = msgs.getString("LOB_PARTITION");
			objectTypes.put(LOB_PARTITION, str);

			m_localeTables.put(locale, objectTypes);
		}

		return objectTypes;
	}

	/**
	 *  Build a map from short displayable strings to object types, used when
	 *  filtering collections. For example: "Tables" -> "TABLE"
	 *  The maps are cached in a hashtable, keyed by the locale
	 *
	 * @param  locale                        the locale
	 * @return                               the map
	 */
	public static final HashMap getObjectTypes(Locale locale)
	{
		// This reverse map is cached separately from the forward map, so one locale may be cached
		// in one map and not yet in the other.
		HashMap objectTypes = (HashMap) m_typeLocaleTables.get(locale);

		if (objectTypes == null)
		{
			ResourceBundle msgs =
					ResourceBundle.getBundle(
						ShrinkAdvMsg.class.getName(), locale);

			objectTypes = new HashMap(20);

			// Only internal names are stored as values. The metric collection spellings are never
			// returned from this map.
			String str = msgs.getString("TABLES");
			objectTypes.put(str, TABLE);

			str = msgs.getString("INDEXES");
			objectTypes.put(str, INDEX);

			str = msgs.getString("TABLE_PARTS");
			objectTypes.put(str, TABLE_PARTITION);

			str = msgs.getString("TABLE_SUB_PARTS");
			objectTypes.put(str, TABLE_SUBPARTITION);

			str = msgs.getString("INDEX_PARTS");
			objectTypes.put(str, INDEX_PARTITION);

			str = msgs.getString("INDEX_SUB_PARTS");
			objectTypes.put(str, INDEX_SUBPARTITION);

			// If two resource strings are equal, the later put replaces the earlier mapping for
			// that key.
			str = msgs.getString("IOT_OVERFLOW");
			objectTypes.put(str, IOT_OVERFLOW);
			str = msgs.getString("IOT_OVERFLOW_PART");
			objectTypes.put(str, IOT_OVERFLOW_PART);

			str = msgs.getString("LOBSEGMENT");
			objectTypes.put(str, LOBSEGMENT);

			str = msgs.getString("LOB_PARTITION");
			objectTypes.put(str, LOB_PARTITION);

			m_typeLocaleTables.put(locale, objectTypes);
		}

		return objectTypes;
	}

}
