/*
 * Supplies the French text for the storage advisor's pages and messages as a ListResourceBundle
 * that ResourceBundle.getBundle selects by the _fr suffix. Lookups by key reach the contents table
 * through getContents, and placeholder values are patterns that a caller formats after fetching.
 * The two rows that combine placeholders with apostrophes, P_WASTED_SPACE and GRANT_PRIVS_INSTR,
 * write each apostrophe doubled. In a java.text.MessageFormat pattern a lone quote opens a quoted
 * literal, so those placeholders would print as text instead of being replaced. Rows without
 * placeholders keep a single apostrophe.
 */
package oracle.sysman.db.rsc.stgAdv;

import java.util.ListResourceBundle;

/**
 * A key absent from this table is resolved through the parent bundle chained in by ResourceBundle.
 * If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class StgAdvMsg_fr extends ListResourceBundle {

  /**
   * ListResourceBundle reads this once, on the first lookup, into its own key map. Every row must
   * be a non-null String key with a non-null value, and a repeated key keeps only its last value.
   */
  public Object[][] getContents() {
    // Returns the static array rather than a copy, so any caller could alter the rows. After the
    // first lookup the bundle answers from its cached map instead.
    return contents;
  }

/**
 * Worked example: formatting P_WASTED_SPACE with 40, 8 and 20 gives "40 % de l'espace sous le
 * repère high-water mark est inutilisé (8/20 Mo).", with the doubled quote collapsing to one
 * apostrophe. The space before % and before the colon in ADD_TS_HEADER follows French typography.
 * The trailing comma after the last row is legal in a Java array initializer and adds no row.
 */
static final Object[][] contents = {
  {"P_ROW_CHAIN", "{0} % des lignes sont cha\u00EEn\u00E9es/migr\u00E9es ({1}/{2})."},  
  {"P_WASTED_SPACE", "{0} % de l''espace sous le rep\u00E8re high-water mark est inutilis\u00E9 ({1}/{2} Mo)."},
  {"R_SHRINK", "Ex\u00E9cuter la fonction de conseil sur les segments"},
  {"R_REORG_SEGMENT", "R\u00E9organiser les objets"},
  {"R_OR", "ou"},
  {"PROBCOL_TABLESPACE", "Espace disque logique"},  
  {"PROBCOL_SCHEMA", "Sch\u00E9ma"},
  {"PROBCOL_OBJECT", "Nom de l'objet"},
  {"PROBCOL_OBJECT_TYPE", "Type d'objet"},
  {"PROBCOL_RECOMMENDATION", "Recommandations"},
  {"PROBCOL_TIMESTAMP", "D\u00E9tect\u00E9"},
  {"PROBLEMS_HDR", "Probl\u00E8mes"},
  {"CONFIG_HDR", "Configuration"},
  {"WASTED_SPACE_ENABLED", "Recherche des quantit\u00E9s excessives d'espace perdu"},
  {"ROWCHAIN_ENABLED", "Recherche des cha\u00EEnages de ligne excessifs"},  
  {"NUM_TABLESPACES", "Nombre d'espaces disque logiques v\u00E9rifi\u00E9s"},  
  {"CONFIGURE", "Configurer"},
  {"ENABLED", "Activ\u00E9"},
  {"DISABLED", "D\u00E9sactiv\u00E9"},
  {"NO_PROBLEMS", "Aucun probl\u00E8me d\u00E9tect\u00E9"},
  {"HWM_NOTATION", "HWM = Rep\u00E8re high-water mark"},
  {"SHRINK_MULTIPLE", "Fonction de conseil sur les segments"},
  {"REORG_MULTIPLE", "R\u00E9organiser"},
  {"MULTIPLE_INSTR", "Vous pouvez lancer l'assistant de r\u00E9organisation des objets ou la fonction de conseil sur les segments avec tous les objets probl\u00E9matiques applicables, en cliquant sur le bouton appropri\u00E9."},
  {"PERF_CONFIG_INSTR", "Ces probl\u00E8mes de stockage ne devraient pas affecter la disponibilit\u00E9 des objets de base de donn\u00E9es, mais peuvent alt\u00E9rer les performances. S\u00E9lectionnez les probl\u00E8mes \u00E0 d\u00E9tecter et les espaces disque logiques dans lesquels rechercher ces probl\u00E8mes."},
  {"NO_OBJECTS", "Aucun objet ne sera v\u00E9rifi\u00E9"},
  {"DETECT_HDR", "Probl\u00E8mes \u00E0 d\u00E9tecter"},
  {"CONFIGURE_CHECKS_TIP", "Pour d\u00E9tecter les probl\u00E8mes, activez au moins une option. Si aucune option n'est activ\u00E9e, la v\u00E9rification n'est pas r\u00E9alis\u00E9e."},
  {"WASTED_SPACE_CHECK", "Quantit\u00E9 excessive d'espace perdu"},
  {"WASTED_SPACE_TIP", "D\u00E9tecte les segments de table dont le pourcentage d'espace perdu sous le rep\u00E8re high-water mark est sup\u00E9rieur \u00E0 celui indiqu\u00E9."},
  {"WASTED_SPACE_PCT", "Espace perdu (%)"}, 
  {"ROW_CHAIN_CHECK", "Cha\u00EEnage de ligne excessif"},  
  {"ROW_CHAIN_TIP", "D\u00E9tecte les segments de tables dont le pourcentage de cha\u00EEnage de ligne est sup\u00E9rieur \u00E0 celui indiqu\u00E9."},
  {"ROW_CHAIN_PCT", "Cha\u00EEnage de ligne (%)"},
  {"OBJECTS_TO_CHECK", "Objets \u00E0 v\u00E9rifier"},
  {"OBJECTS_TIP", "Les probl\u00E8mes s\u00E9lectionn\u00E9s ci-dessus seront recherch\u00E9s dans tous les segments applicables au sein des espaces disque logiques sp\u00E9cifi\u00E9s."},
  {"OBJECT_TYPE", "Type d'objet"},
  {"TABLESPACES", "Espaces disque logiques"},
  {"SCHEMAS", "Sch\u00E9mas"},
  {"PERF_HEADER", "Configurer"},
  {"PROBLEMS_TO_DETECT", "Probl\u00E8mes \u00E0 d\u00E9tecter"},
  {"SELECT_REMOVE", "S\u00E9lectionner pour enlever"},
  {"ADD_TS_HEADER", "Configurer : Ajouter des espaces disque logiques"},
  {"SEARCH", "Rechercher"},
  {"AVAIL_TS", "R\u00E9sultat"},
  {"TABLESPACE", "Espace disque logique"},
  {"GRANT_PRIVS_HEADER", "Accorder des privil\u00E8ges"},
  {"GRANT_PRIVS_INSTR", "Entrez les informations d''identification et de connexion d''un utilisateur disposant des privil\u00E8ges suffisants pour accorder le privil\u00E8ge ANALYZE ANY au compte de l''utilisateur de surveillance ({0}). Les informations d''identification et de connexion saisies ci-dessous ne seront utilis\u00E9es que pour cette op\u00E9ration d''octroi de privil\u00E8ges."},
  {"GRANT_CONFIRM", "Des privil\u00E8ges ont \u00E9t\u00E9 octroy\u00E9s au compte de l'utilisateur de surveillance. Cliquez sur OK pour appliquer les modifications de la configuration."},
  {"CANNOT_GRANT_PRIVS", "Echec de l'octroi des privil\u00E8ges."},
  {"NO_PRIVS", "L'utilisateur de surveillance ne dispose pas de privil\u00E8ges suffisants pour ex\u00E9cuter la recherche des quantit\u00E9s excessives d'espace perdu. Il s'agit d'un compte utilisateur de base de donn\u00E9es permettant \u00E0 Enterprise Manager de se connecter \u00E0 la base de donn\u00E9es et de surveiller ses performances. "},
  {"NO_PRIV_INSTR", "Cliquez sur Configurer l'utilisateur de surveillance pour octroyer le privil\u00E8ge ANALYZE ANY \u00E0 cet utilisateur. Vous devrez entrer les informations d'identification et de connexion d'un utilisateur disposant de privil\u00E8ges suffisants pour configurer le compte de l'utilisateur de surveillance."},
  {"UNKNOWN", "Inconnu. Agent inaccessible."},
  {"BAD_PCT_VALUE", "La valeur doit \u00EAtre comprise entre 0 et 100."},
  {"CANT_SET_VALUES", "Impossible de d\u00E9finir de nouvelles valeurs de configuration"},
  {"AGENT", "Agent"},
  {"CANT_GET_VALUES", "Impossible d'obtenir les donn\u00E9es de configuration"},
  {"ERROR", "Erreur"},
  {"CONFIRMATION", "Confirmation"},
  {"CONFIRM_OK", "La configuration des r\u00E9sultats de la recherche sur la fragmentation a \u00E9t\u00E9 mise \u00E0 jour."},
  {"CONFIRM_OK_DISABLED", "La configuration des r\u00E9sultats de la recherche sur la fragmentation a \u00E9t\u00E9 mise \u00E0 jour. Les v\u00E9rifications ont \u00E9t\u00E9 d\u00E9sactiv\u00E9es."},
  {"CONFIRM_OK_NO_TS", "La configuration des r\u00E9sultats de la recherche sur la fragmentation a \u00E9t\u00E9 mise \u00E0 jour. Les v\u00E9rifications ont \u00E9t\u00E9 d\u00E9sactiv\u00E9es car aucun espace disque logique n'est s\u00E9lectionn\u00E9."},
  {"NO_REC_OBJECTS", "Aucun objet probl\u00E9matique n'a \u00E9t\u00E9 s\u00E9lectionn\u00E9 pour l'op\u00E9ration."},
  {"NO_SHRINK_OBJECTS", "Les objets s\u00E9lectionn\u00E9s ne peuvent pas \u00EAtre utilis\u00E9s pour la fonction de conseil sur les segments."},
};
}
