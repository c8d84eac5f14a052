/*
 * Gives the Spanish text for the sequence keys, chosen for Spanish locales through the _es suffix;
 * keys missing here resolve from the base SequenceMsg.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Class for messages related to the sequence package
 */

public class SequenceMsg_es extends ListResourceBundle {
	/**
	 * Hands back the same static array on every call, so all lookups for this locale share one set
	 * of rows.
	 */
	public Object[][] getContents() {
		return contents;
	}

    /**
     * The table covers all 32 keys from SequenceMsgID, so no Spanish lookup for those keys reaches
     * the base bundle. Accented letters use Unicode escapes, and the trailing space after the
     * cycle text and the leading space on the error texts are part of the values.
     */
    static final Object[][] contents = {
    /* General Messages */
        {SequenceMsgID.SEQUENCE, "Secuencia"},
	{SequenceMsgID.GENERAL, "General"},
	{SequenceMsgID.CREATE_SEQUENCE, "Crear Secuencia"},
	{SequenceMsgID.VIEW_SEQUENCE, "Ver Secuencia"},
	{SequenceMsgID.EDIT_SEQUENCE, "Editar Secuencia"},

    // Type section
        {SequenceMsgID.TYPE, "Tipo"},
	{SequenceMsgID.ASCENDING, "Ascendente"},
	{SequenceMsgID.DESCENDING, "Descendente"},
	{SequenceMsgID.MINIMUM, "Valor M\u00ednimo"},
	{SequenceMsgID.MAXIMUM, "Valor M\u00e1ximo"},
	{SequenceMsgID.VALUE, "Valor"},
	{SequenceMsgID.UNLIMITED, "No Limitado"},
	{SequenceMsgID.INITIAL, "Inicial"},
	{SequenceMsgID.INTERVAL, "Intervalo"},
	{SequenceMsgID.LAST_NUMBER, "\u00daltimo N\u00famero"},
	{SequenceMsgID.CYCLE_VALUES_CHECKBOX, "Valores de Ciclo: La secuencia se ajustar\u00e1 al alcanzar el l\u00edmite "},
	{SequenceMsgID.ORDER_VALUES_CHECKBOX, "Valores de Orden: Los n\u00fameros de se generar\u00e1n en orden"},

    // Cache Section
	{SequenceMsgID.CACHE_OPTIONS, "Opciones de Cach\u00e9"},
	{SequenceMsgID.USE_CACHE, "Usar Cach\u00e9"},
	{SequenceMsgID.NO_CACHE, "Sin Cach\u00e9"},
	{SequenceMsgID.CACHE_SIZE, "Tama\u00f1o de Cach\u00e9"},
    {SequenceMsgID.CACHE_DEFAULT_OPTION, "Usar tama\u00f1o de cach\u00e9 por defecto"},
    {SequenceMsgID.CACHE_SPECIFIC_OPTION, "Usar tama\u00f1o de cach\u00e9 concreto"},
    {SequenceMsgID.CACHE_NONE_OPTION, "No usar cach\u00e9"},	

	// Error messages
    {SequenceMsgID.NO_NAME_ERROR, " Se debe especificar el nombre"},
    {SequenceMsgID.NO_SCHEMA_ERROR, " Se debe especificar el esquema"},
    {SequenceMsgID.MAXVAL_NOT_INT_ERROR, " El valor m\u00e1ximo debe ser un entero"},
    {SequenceMsgID.MINVAL_NOT_INT_ERROR, " El valor m\u00ednimo debe ser un entero"},
    {SequenceMsgID.INITIAL_NOT_INT_ERROR, " El valor inicial debe ser un entero"},
    {SequenceMsgID.INTERVAL_NOT_INT_ERROR, " El intervalo debe ser un entero"},
    {SequenceMsgID.INTERVAL_ZERO_ERROR, " El intervalo no puede ser cero"},
    {SequenceMsgID.CACHE_NEG_ERROR, " La cach\u00e9 no debe ser un valor negativo"},	
	};
}
