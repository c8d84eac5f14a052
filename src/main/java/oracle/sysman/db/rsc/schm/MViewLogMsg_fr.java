/*
 * Supplies French display text for the materialized view log screens as a ListResourceBundle, so
 * ResourceBundle.getBundle returns it when the requested locale's language is French. Lookups go
 * through getContents, which hands back the static key–value table below, and keys not listed here
 * resolve through the parent bundle chain.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_fr extends ListResourceBundle{

  /**
   * ListResourceBundle calls this once and caches the pairs in a map, so later changes to the
   * returned array are not seen by lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and a null in either slot makes loading throw
   * NullPointerException.
   */
  static final Object[][] contents = {
    {"SCHEMA_TABLE_LABEL","Schema.Table"},
    {"LOG_TABLE", "Table de journalisation"},
    {"MASTER_TABLE", "Table maître"},
    {"REFRESH_TYPES", "Types de régénération"},
    {"VALUE_OPTIONS", "Options de valeur"},
    {"SELECT_COLUMN_INST", "Dans la liste des colonnes de table source, sélectionnez les colonnes devant être filtrées"},
    {"SELECT_TABLE_INST", "Utilisez l'icône de recherche pour sélectionner la table maître, puis cliquez sur le bouton Exécuter pour configurer l'état approprié"},
    {"ROW_ID", "ID de ligne"},
    {"PRIMARY_KEY","Clé primaire"},
    {"INCLUDE_NEW_VALUES", "Inclure de nouvelles valeurs"},
    {"WITH_SEQUENCE_VALUES", "Avec valeurs de séquence"},
    {"FILTER_COLUMNS", "Filtrer les colonnes"},
    {"DEFAULT", "valeur par défaut"},
    {"CREATE_HEADER", "Créer un journal des vues matérialisées"},
    {"EDIT_HEADER", "Modifier le journal des vues matérialisées :"},
    {"VIEW_HEADER", "Afficher le journal des vues matérialisées :"},
    {"PARALLEL_OPTION", "Parallèle : permet de créer un journal des vues matérialisées et de le charger en parallèle."},
    {"LOGGING_OPTION", "Journalisation : génère des fichiers de journalisation. Les mises à jour sont longues mais récupérables."},
    {"CACHE_OPTION", "Cache : place les données fréquemment consultées au sommet du cache de tampon."}
  };
}
