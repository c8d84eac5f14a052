/*
 * Gives the French text for the sequence keys; ResourceBundle chooses it for French locales
 * through the _fr suffix, with the base SequenceMsg as its parent for missing keys.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Class for messages related to the sequence package
 */

public class SequenceMsg_fr extends ListResourceBundle {
	/**
	 * Returns the shared static table; when ListResourceBundle first builds its lookup, a null key
	 * or text in it raises a NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

    /**
     * Both checkbox texts end with a space and every error text starts with one, and
     * ResourceBundle returns them exactly as written. Accented characters are Unicode escapes, so
     * the file stays plain ASCII while the apostrophes in the error texts are ordinary characters.
     */
    static final Object[][] contents = {
    /* General Messages */
        {SequenceMsgID.SEQUENCE, "S\u00e9quence"},
	{SequenceMsgID.GENERAL, "G\u00e9n\u00e9ral"},
	{SequenceMsgID.CREATE_SEQUENCE, "Cr\u00e9er une s\u00e9quence"},
	{SequenceMsgID.VIEW_SEQUENCE, "Visualiser la s\u00e9quence"},
	{SequenceMsgID.EDIT_SEQUENCE, "Modifier la s\u00e9quence"},

    // Type section
        {SequenceMsgID.TYPE, "Type"},
	{SequenceMsgID.ASCENDING, "Croissant"},
	{SequenceMsgID.DESCENDING, "D\u00e9croissant"},
	{SequenceMsgID.MINIMUM, "Valeur minimale"},
	{SequenceMsgID.MAXIMUM, "Valeur maximale"},
	{SequenceMsgID.VALUE, "Valeur"},
	{SequenceMsgID.UNLIMITED, "Illimit\u00e9"},
	{SequenceMsgID.INITIAL, "Initial"},
	{SequenceMsgID.INTERVAL, "Intervalle"},
	{SequenceMsgID.LAST_NUMBER, "Dernier num\u00e9ro"},
	{SequenceMsgID.CYCLE_VALUES_CHECKBOX, "Valeurs de cycle - La s\u00e9quence revient au d\u00e9but quand la limite est atteinte "},
	{SequenceMsgID.ORDER_VALUES_CHECKBOX, "Valeurs de tri - Les num\u00e9ros de s\u00e9quence seront g\u00e9n\u00e9r\u00e9s dans l'ordre "},

    // Cache Section
	{SequenceMsgID.CACHE_OPTIONS, "Options de cache"},
	{SequenceMsgID.USE_CACHE, "Utiliser un cache"},
	{SequenceMsgID.NO_CACHE, "Sans cache"},
	{SequenceMsgID.CACHE_SIZE, "Taille du cache"},
    {SequenceMsgID.CACHE_DEFAULT_OPTION, "Utiliser la taille de cache par d\u00e9faut"},
    {SequenceMsgID.CACHE_SPECIFIC_OPTION, "Utiliser une taille de cache sp\u00e9cifique"},
    {SequenceMsgID.CACHE_NONE_OPTION, "Ne pas utiliser de cache"},	

	// Error messages
    {SequenceMsgID.NO_NAME_ERROR, " Vous devez indiquer un nom"},
    {SequenceMsgID.NO_SCHEMA_ERROR, " Vous devez indiquer un sch\u00e9ma"},
    {SequenceMsgID.MAXVAL_NOT_INT_ERROR, " La valeur maximale doit \u00eatre un entier"},
    {SequenceMsgID.MINVAL_NOT_INT_ERROR, " La valeur minimale doit \u00eatre un entier"},
    {SequenceMsgID.INITIAL_NOT_INT_ERROR, " La valeur initiale doit \u00eatre un entier"},
    {SequenceMsgID.INTERVAL_NOT_INT_ERROR, " L'intervalle doit \u00eatre un entier"},
    {SequenceMsgID.INTERVAL_ZERO_ERROR, " L'intervalle ne peut pas \u00eatre \u00e9gal \u00e0 z\u00e9ro"},
    {SequenceMsgID.CACHE_NEG_ERROR, " Le cache ne peut pas \u00eatre n\u00e9gatif"},	
	};
}
