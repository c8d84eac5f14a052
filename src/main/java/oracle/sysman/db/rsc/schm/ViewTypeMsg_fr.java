package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Stays public with its implicit no-argument constructor, since getBundle instantiates it
 * reflectively by name.
 */
public class ViewTypeMsg_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this once, at the first lookup, to build its key map. A null key or
     * value in any row makes that build throw NullPointerException.
     */
    public Object [][] getContents()
    {
        // Returns the static array itself rather than a copy.
        return contents;
    }
    
    /**
     * EDIT_HEADER with "A" and "B" formats as "Modifier la vue : A.B". In MessageFormat pattern
     * syntax, which the {0}/{1} placeholders follow, a single apostrophe starts quoted text. The
     * two header rows currently contain none, but any apostrophe added to them would have to be
     * written as '' to be printed. Apostrophes in the rows without placeholders, such as "n'est",
     * only matter if those rows are also passed through MessageFormat.
     */
    static final Object[][] contents = {
        {ViewTypeMsgID.COMPILE_ERRORS , "Cette vue comprend des erreurs de compilation : "},
        {ViewTypeMsgID.COMPILE_SUCCESS , " a \u00e9t\u00e9 compil\u00e9 avec succ\u00e8s."},
        {ViewTypeMsgID.EDIT , "Modifier"},
        {ViewTypeMsgID.CREATE , "Cr\u00e9er"},
        {ViewTypeMsgID.VIEWTYPE , "Visualiser"},
        {ViewTypeMsgID.VIEW , "Visualiser"},
        {ViewTypeMsgID.CREATE_HEADER , "Cr\u00e9er une vue"},
        {ViewTypeMsgID.EDIT_HEADER , "Modifier la vue : {0}.{1}"},
        {ViewTypeMsgID.VIEW_HEADER , "Visualiser la vue : {0}.{1}"},
        {ViewTypeMsgID.CONSTRAINT_NAME , "Nom de contrainte"},
        {ViewTypeMsgID.GENERAL , "G\u00e9n\u00e9ral"},
        {ViewTypeMsgID.OPTIONS , "Options"},
        {ViewTypeMsgID.OBJECT , "Objet"},
        {ViewTypeMsgID.DEFAULT_CONSTRAINT , "Si aucun nom de contrainte n'est indiqu\u00e9, un nom par d\u00e9faut sera g\u00e9n\u00e9r\u00e9."},
        {ViewTypeMsgID.VIEW_MUST_SPECIFY , "Vous devez indiquer le nom de la vue"},
        {ViewTypeMsgID.SCHEMA_MUST_SPECIFY , "Vous devez indiquer un nom de sch\u00e9ma"},
        {ViewTypeMsgID.QUERY_MUST_SPECIFY , "Vous devez indiquer le texte de l'interrogation"},
        {ViewTypeMsgID.OBJECTTYPE_MUST_SPECIFY , "Vous devez indiquer le type d'objet"},
        {ViewTypeMsgID.OPTIONS_FORCE , "Forcer - Permet de cr\u00e9er ou de remplacer la vue m\u00eame si les tables de base n'existent pas ou si vous ne disposez pas des privil\u00e8ges suffisants sur ces tables"},
        {ViewTypeMsgID.OPTIONS_RESTRICTION , "Cr\u00e9er la vue ou la remplacer avec l'une de ces restrictions"},
        {ViewTypeMsgID.OPTIONS_READ_ONLY , "Lecture seule - Les insertions, les mises \u00e0 jour et les suppressions ne sont pas autoris\u00e9es sur la vue"},
        {ViewTypeMsgID.OPTIONS_WITH_CHECK_OPTION , "Avec option de v\u00e9rification - Les insertions et les mises \u00e0 jour ex\u00e9cut\u00e9es sur la vue doivent g\u00e9n\u00e9rer des lignes pouvant \u00eatre s\u00e9lectionn\u00e9es par une interrogation portant sur cette vue."},
        {ViewTypeMsgID.OBJECTTYPE , "Type d'objet"},
        {ViewTypeMsgID.DEFAULT_OBJECT_ID , "Valeur par d\u00e9faut - Oracle va utiliser un identificateur d'objet intrins\u00e8que pour identifier de mani\u00e8re unique chaque ligne de vue d'objet"},
        {ViewTypeMsgID.NONDEFAULT_OBJECT_ID , "Utiliser les attributs suivants pour g\u00e9n\u00e9rer un identificateur d'objet (OID)"},
        {ViewTypeMsgID.NAME , "Nom"},
        {ViewTypeMsgID.SCHEMA , "Sch\u00e9ma"},
        {ViewTypeMsgID.ALIASES , "Alias"},
        {ViewTypeMsgID.STATUS , "Statut"},
        {ViewTypeMsgID.QUERYTEXT , "Texte de l'interrogation"}, 
        {ViewTypeMsgID.ERROR , "Erreur"},
        {ViewTypeMsgID.ASOBJECT , "Comme objet"}, 
        {ViewTypeMsgID.REPLACE_IF_EXISTS , "Remplacer la vue si elle existe"},
        {ViewTypeMsgID.OBJECT_TIP , "Cette section ne concerne que les vues d'objet. Ignorez-la si vous ne travaillez pas sur ce type de vue."},
        {ViewTypeMsgID.USE_OID_TEXT , "Comme vue d'objet - Peut am\u00e9liorer les performances"},
        {ViewTypeMsgID.OBJECT_TYPE , "Type d'objet"},
        {ViewTypeMsgID.DEFAULT_OID_TEXT , "Valeur par d\u00e9faut - Oracle va utiliser un identificateur d'objet intrins\u00e8que pour identifier de mani\u00e8re unique chaque ligne de vue d'objet" },
        {ViewTypeMsgID.NOT_DEFAULT_OID_TEXT , "Utiliser les attributs suivants pour g\u00e9n\u00e9rer un OID"}
    };
}
