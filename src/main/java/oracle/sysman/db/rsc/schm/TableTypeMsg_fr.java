package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_fr extends ListResourceBundle
{
    /**
       Returns an object array containing name/text pairs for UI strings.

       @return a two-dimensional array of name/value pairs
    */
    public Object[][] getContents()
    {
        // Called once by ListResourceBundle, on the first key lookup.
        return contents;
    }
    
    /**
     * ResourceBundle.getBundle picks this class for a French locale by the _fr suffix of its name,
     * so the name must stay. Any key omitted here falls back to TableTypeMsg, which would mix
     * languages on one screen.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "Type de données"},
        {TableTypeMsgID.TYPE, "Type"},
        {TableTypeMsgID.LENGTH, "Longueur"},
        {TableTypeMsgID.PRECISION, "Précision"},
        {TableTypeMsgID.TYPE_REF, "L'objet défini par l'utilisateur sera une référence (REF)"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "Type prédéfini"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "Type d'objet défini par l'utilisateur"},
        {TableTypeMsgID.APPLIES_LENGTH, "S'applique uniquement à CHAR, VARCHAR, NUM, FLOAT et RAW"},
        {TableTypeMsgID.APPLIES_NUMBER, "S'applique à NUMBER uniquement"},
        {TableTypeMsgID.CREATE_TABLETYPE, "Créer un type de table"},
        {TableTypeMsgID.EDIT_TABLETYPE, "Modifier un type de table"},
        {TableTypeMsgID.VIEW_TABLETYPE, "Visualiser un type de table"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "Le type de table créé comporte des erreurs de compilation. Un objet temporaire INCOMPLET portant le nom spécifié ici a été créé dans votre base de données."},
    };
}
