/*
 * Holds the French translations of the array-type messages, used by ResourceBundle.getBundle for
 * fr locales such as fr_FR or fr_CA, with the default ArrayTypeMsg as parent for any key not
 * listed. The digit grouping in "32 767" is literal text in the message, not produced by a number
 * formatter, so a change to that bound must be edited into this string by hand and into every
 * sibling bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 *   ArrayTypeMsg_fr is a ListResourceBundle of messages specific to Array Type
 */
public class ArrayTypeMsg_fr extends ListResourceBundle
{
  
  // *********************** BEGIN DECLARATIONS **************************
  
  static final Object[][] contents = {
    {ArrayTypeMsgID.SIZE, "Taille"},
    {ArrayTypeMsgID.DATATYPE, "Type de données"},
    {ArrayTypeMsgID.TYPE, "Type"},
    {ArrayTypeMsgID.LENGTH, "Longueur"},
    {ArrayTypeMsgID.PRECISION, "Précision"},
    {ArrayTypeMsgID.TYPE_REF, "L'objet défini par l'utilisateur sera une référence (REF)"},
    {ArrayTypeMsgID.CHOOSE_PREDEF_TYPE, "Type prédéfini"},
    {ArrayTypeMsgID.CHOOSE_USER_TYPE, "Type d'objet défini par l'utilisateur"},
    {ArrayTypeMsgID.CREATE_ARRAYTYPE, "Créer un type de tableau"},
    {ArrayTypeMsgID.EDIT_ARRAYTYPE, "Modifier un type de tableau"},
    {ArrayTypeMsgID.VIEW_ARRAYTYPE, "Visualiser un type de tableau"},
    {ArrayTypeMsgID.APPLIES_LENGTH, "S'applique uniquement à CHAR, VARCHAR, NUM, FLOAT et RAW"},
    {ArrayTypeMsgID.APPLIES_NUMBER, "S'applique à NUMBER uniquement"},
    {ArrayTypeMsgID.MUST_BE_NUMBER, "La longueur doit être un entier"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_32767, "La longueur doit être comprise entre 0 et 32 767"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_126, "La longueur doit être comprise entre 0 et 126"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_38, "La longueur doit être comprise entre 0 et 38"},
    {ArrayTypeMsgID.PRECISION_BETWEEN_MINUS84_AND_127, "La précision doit être comprise entre -84 et 127"},
    {ArrayTypeMsgID.COMPILE_ERROR_MSG, "Le type de tableau créé comporte des erreurs de compilation. Un objet temporaire INCOMPLET portant le nom spécifié ici a été créé dans votre base de données."}
  };

  /**
   * Returns the key/text table that ListResourceBundle indexes the first time any key is looked
   * up.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
