/*
 * Gives the German text for the sequence keys. ResourceBundle picks this class for German locales
 * by its _de suffix and falls back to the base SequenceMsg for any key missing here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Class for messages related to the sequence package
 */

public class SequenceMsg_de extends ListResourceBundle {
	/**
	 * Returns the static table itself; ListResourceBundle reads it once to build the lookup map
	 * for this locale.
	 */
	public Object[][] getContents() {
		return contents;
	}

    /**
     * Letters outside ASCII are written as Unicode escapes, which the Java compiler converts
     * before parsing, so the text comes out right whatever encoding the source file is read in.
     * Error texts keep the leading space of the base bundle.
     */
    static final Object[][] contents = {
    /* General Messages */
        {SequenceMsgID.SEQUENCE, "Sequenz"},
	{SequenceMsgID.GENERAL, "Allgemein"},
	{SequenceMsgID.CREATE_SEQUENCE, "Sequenz erstellen"},
	{SequenceMsgID.VIEW_SEQUENCE, "Sequenz anzeigen"},
	{SequenceMsgID.EDIT_SEQUENCE, "Sequenz bearbeiten"},

    // Type section
        {SequenceMsgID.TYPE, "Typ"},
	{SequenceMsgID.ASCENDING, "Aufsteigend"},
	{SequenceMsgID.DESCENDING, "Absteigend"},
	{SequenceMsgID.MINIMUM, "Mindestwert"},
	{SequenceMsgID.MAXIMUM, "H\u00f6chstwert"},
	{SequenceMsgID.VALUE, "Wert"},
	{SequenceMsgID.UNLIMITED, "Unbegrenzt"},
	{SequenceMsgID.INITIAL, "Anf\u00e4nglich"},
	{SequenceMsgID.INTERVAL, "Intervall"},
	{SequenceMsgID.LAST_NUMBER, "Letzte Nummer"},
	{SequenceMsgID.CYCLE_VALUES_CHECKBOX, "Cycle-Werte - Sequenz nimmt bei Erreichen von Grenzwert Umbruch vor"},
	{SequenceMsgID.ORDER_VALUES_CHECKBOX, "Sortierwerte - Sequenznummern werden folgerichtig generiert"},

    // Cache Section
	{SequenceMsgID.CACHE_OPTIONS, "Cache-Optionen"},
	{SequenceMsgID.USE_CACHE, "Cache verwenden"},
	{SequenceMsgID.NO_CACHE, "Kein Cache"},
	{SequenceMsgID.CACHE_SIZE, "Cache-Gr\u00f6\u00dfe"},
    {SequenceMsgID.CACHE_DEFAULT_OPTION, "Cache-Standardgr\u00f6\u00dfe verwenden"},
    {SequenceMsgID.CACHE_SPECIFIC_OPTION, "Bestimmte Cache-Gr\u00f6\u00dfe verwenden"},
    {SequenceMsgID.CACHE_NONE_OPTION, "Keinen Cache verwenden"},	

	// Error messages
    {SequenceMsgID.NO_NAME_ERROR, " Name muss angegeben werden"},
    {SequenceMsgID.NO_SCHEMA_ERROR, " Schema muss angegeben werden"},
    {SequenceMsgID.MAXVAL_NOT_INT_ERROR, " H\u00f6chstwert muss eine Ganzzahl sein"},
    {SequenceMsgID.MINVAL_NOT_INT_ERROR, " Mindestwert muss eine Ganzzahl sein"},
    {SequenceMsgID.INITIAL_NOT_INT_ERROR, " Anf\u00e4nglicher Wert muss eine Ganzzahl sein"},
    {SequenceMsgID.INTERVAL_NOT_INT_ERROR, " Intervall muss eine Ganzzahl sein"},
    {SequenceMsgID.INTERVAL_ZERO_ERROR, " Intervall darf nicht null sein"},
    {SequenceMsgID.CACHE_NEG_ERROR, " Cache muss nicht-negativ sein"},	
	};
}
