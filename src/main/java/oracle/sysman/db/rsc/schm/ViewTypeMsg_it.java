package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Stays public with an implicit no-argument constructor so that getBundle can instantiate it by
 * class name.
 */
public class ViewTypeMsg_it extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, on the first lookup, to build its key map. A row holding
     * a null key or value makes that build throw NullPointerException.
     */
    public Object [][] getContents()
    {
        // Returns the shared static array, not a copy.
        return contents;
    }
    
    /**
     * VIEWTYPE and VIEW map to different words here, "Vista" and "Visualizza". EDIT_HEADER and
     * VIEW_HEADER keep {0}.{1} in the base order, so "A" and "B" give "Visualizza vista: A.B".
     * Those two rows contain no apostrophe; one added to them would need doubling to survive
     * MessageFormat, while rows such as "l'OID" have no placeholders.
     */
    static final Object[][] contents = {
        {ViewTypeMsgID.COMPILE_ERRORS , "Questa vista contiene degli errori di compilazione: "},
        {ViewTypeMsgID.COMPILE_SUCCESS , " compilato completamente."},
        {ViewTypeMsgID.EDIT , "Modifica"},
        {ViewTypeMsgID.CREATE , "Crea"},
        {ViewTypeMsgID.VIEWTYPE , "Vista"},
        {ViewTypeMsgID.VIEW , "Visualizza"},
        {ViewTypeMsgID.CREATE_HEADER , "Crea vista"},
        {ViewTypeMsgID.EDIT_HEADER , "Modifica vista: {0}.{1}"},
        {ViewTypeMsgID.VIEW_HEADER , "Visualizza vista: {0}.{1}"},
        {ViewTypeMsgID.CONSTRAINT_NAME , "Nome vincolo"},
        {ViewTypeMsgID.GENERAL , "Generale"},
        {ViewTypeMsgID.OPTIONS , "Opzioni"},
        {ViewTypeMsgID.OBJECT , "Oggetto"},
        {ViewTypeMsgID.DEFAULT_CONSTRAINT , "Se non si specifica un nome del vincolo, verrà generato un nome predefinito."},
        {ViewTypeMsgID.VIEW_MUST_SPECIFY , "Specificare il nome della vista"},
        {ViewTypeMsgID.SCHEMA_MUST_SPECIFY , "Specificare il nome dello schema"},
        {ViewTypeMsgID.QUERY_MUST_SPECIFY , "Specificare il testo della query"},
        {ViewTypeMsgID.OBJECTTYPE_MUST_SPECIFY , "Specificare l'object type"},
        {ViewTypeMsgID.OPTIONS_FORCE , "Force: crea o sostituisce la vista anche se le tabelle di base non esistono o se non si dispone di privilegi sufficienti su di esse."},
        {ViewTypeMsgID.OPTIONS_RESTRICTION , "Creare o sostituire la vista con una di queste limitazioni"},
        {ViewTypeMsgID.OPTIONS_READ_ONLY , "Read Only: non sono consentiti inserimenti, aggiornamenti ed eliminazioni nella vista."},
        {ViewTypeMsgID.OPTIONS_WITH_CHECK_OPTION , "With Check Option: gli inserimenti e gli aggiornamenti eseguiti nella vista devono restituire righe che la query per la vista può selezionare"},
        {ViewTypeMsgID.OBJECTTYPE , "Object type"},
        {ViewTypeMsgID.DEFAULT_OBJECT_ID , "Default: Oracle utilizzerà l'identificativo dell'oggetto intrinseco per identificare in modo univoco ogni riga della vista dell'oggetto."},
        {ViewTypeMsgID.NONDEFAULT_OBJECT_ID , "Utilizzare i seguenti attributi per generare l'OID (identificativo oggetto)"},
        {ViewTypeMsgID.NAME , "Nome"},
        {ViewTypeMsgID.SCHEMA , "Schema"},
        {ViewTypeMsgID.ALIASES , "Alias"},
        {ViewTypeMsgID.STATUS , "Stato"},
        {ViewTypeMsgID.QUERYTEXT , "Testo query"}, 
        {ViewTypeMsgID.ERROR , "Errore"},
        {ViewTypeMsgID.ASOBJECT , "Come oggetto"}, 
        {ViewTypeMsgID.REPLACE_IF_EXISTS , "Sostituire la vista se esistente"},
        {ViewTypeMsgID.OBJECT_TIP , "Questa sezione è valida solo per la vista dell'oggetto. Se non si sta gestendo una vista oggetto, è possibile saltare questa parte."},
        {ViewTypeMsgID.USE_OID_TEXT , "Come vista oggetto: può portare a prestazioni migliori."},
        {ViewTypeMsgID.OBJECT_TYPE , "Object type"},
        {ViewTypeMsgID.DEFAULT_OID_TEXT , "Default: Oracle utilizzerà l'identificativo dell'oggetto intrinseco per identificare in modo univoco ogni riga della vista dell'oggetto." },
        {ViewTypeMsgID.NOT_DEFAULT_OID_TEXT , "Utilizzare i seguenti attributi per generare l'OID"}
    };
}
