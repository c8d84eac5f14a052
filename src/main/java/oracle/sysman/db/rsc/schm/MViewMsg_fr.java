/*
 * Supplies the French display texts for the materialized view screens. It uses the same keys, in
 * the same order, as the Spanish table in MViewMsg_es, so a screen asking for any of them gets a
 * French string when the locale is French. ResourceBundle.getBundle selects this class by its _fr
 * suffix, and ListResourceBundle builds its lookup map from getContents the first time a key is
 * requested. Missing keys go on to any parent bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The only member to supply is getContents. Key lookup, key enumeration and caching are inherited
 * from ListResourceBundle.
 */
public class MViewMsg_fr extends ListResourceBundle{
  /**
   * ListResourceBundle calls this once per instance while loading. Any null key or value in the
   * returned rows would cause a NullPointerException at that point rather than at a later lookup.
   */
  public Object[][] getContents(){
    // Hands back the shared static array directly. Callers that modify it alter the rows seen by
    // every later load, but not by instances that have already built their map.
    return contents;
  }
  
  /**
   * Rows are {key, text} pairs. MVIEW_EXPLAIN_INST is joined from three literals at compile time,
   * and each piece except the last ends in a space so the words do not run together across the
   * joins. Texts with apostrophes, such as MVIEW_BUILT_FROM_TABLE, carry no placeholders: read
   * directly they come back unchanged, but MessageFormat would treat the single quote as the start
   * of quoted text and drop it. The headers with {0}.{1} contain no apostrophes. MVIEW_REFRESH
   * appears twice with identical text, so the later row's overwrite changes nothing.
   */
  static final Object[][] contents={
    {"CREATE_HEADER", "Créer une vue matérialisée"},
    {"EDIT_HEADER",  "Modifier la vue matérialisée : {0}.{1}"},
    {"VIEW_HEADER", "Visualiser la vue matérialisée : {0}.{1}"},
    {"REFRESH_HEADER", "Régénérer la vue matérialisée : {0}.{1}"},
    {"EXPLAIN_NEW_MVIEW_HEADER", "Expliquer une vue matérialisée"},
    {"EXPLAIN_EXISTING_MVIEW_HEADER", "Expliquer la vue matérialisée : {0}.{1}"},       
    {"MATERIALIZED_VIEW","Vue matérialisée"},
    {"MVIEW_GENERAL_TAB","Général"},
    {"MVIEW_REFRESH_TAB","Régénérer"},
    {"MVIEW_STORAGE_TAB","Stockage"},
    {"MVIEW_INDEX_STORAGE_TAB","Stockage des index"},
    {"MVIEW_OTHER_OPTIONS","Autres options"},
    {"MVIEW_OPTIONS_TAB","Options"},
    {"MVIEW_MASTER","Maître"},
    {"MVIEW_MASTER_INFO_TAB","Infos maître"},
    {"MVIEW_MASTER_INFORMATION","Informations maître"},
    {"MATERIALIZED_VIEW_DEFINITION","Définition"},
    {"MVIEW_REFRESH","Régénérer"}, 
    {"MVIEW_ANALYZE","Analyser"},
    {"MVIEW_LAST_ANALYZE_DATE","Date de la dernière analyse"},
    {"MVIEW_REFRESH_STATE","Etat de la régénération"},
    {"MVIEW_COMPILE_STATE","Etat de la compilation"},
    {"MVIEW_BUILT_FROM_TABLE","Construit à partir d'une table"},
    {"MVIEW_WITH_REDUCED_PRECISION","avec précision réduite"},
    {"MVIEW_BUILD_FROM_EXISTING_TABLE","Construire à partir d'une table existante"},
    {"MVIEW_REFRESH","Régénérer"},
    {"MVIEW_REFRESH_TYPE","Type de régénération"},
    {"MVIEW_REFRESH_METHOD","Méthode de régénération"},
    {"MVIEW_REFRESH_INTERVAL","Intervalle de régénération"},
    {"MVIEW_MASTER_RBS","Segment d'annulation maître"},
    {"MVIEW_LOCAL","Local"},
    {"MVIEW_LOCAL_RBS","Segment d'annulation local"},
    {"MVIEW_SEGMENT","Segment"},
    {"MVIEW_RBS","Segment d'annulation (rollback)"},
    {"MVIEW_USE_DEFAULT_RBS","Utiliser le segment d'annulation (rollback) par défaut"},
    {"MVIEW_LAST_REFRESH_DATE","Date de la dernière régénération"},
    {"MVIEW_REFRESH_GROUP","Groupe de régénération"},
    {"MVIEW_REWRITABLE","Réinscriptible"},
    {"MVIEW_UPDATABLE", "Pouvant être mis à jour"},
    {"MVIEW_EXPLAIN","Expliquer"},
    {"MVIEW_STATUS","Statut"},
    {"USE_SAME_STORAGE","Identique au paramètre de stockage de la vue matérialisée"},
    {"USE_STORAGE_SETTING", "Utiliser le paramètre de stockage suivant"},
    {"CREATE_DEFAULT_INDEX", "Créer un index par défaut avec les paramètres ci-dessous"},
    {"DONT_CREATE_DEFAULT_INDEX", "Ne créer aucun index par défaut dans la vue matérialisée"},
    {"MVIEW_COMPILE_STATUS","Compiler le statut"},
    {"MVIEW_ENABLE_QUERY_REWRITE","Activer la vue matérialisée pour la réécriture de l'interrogation (Data Warehouse uniquement)"},
    {"MVIEW_MAKE_UPDATABLE","Autoriser la mise à jour de la vue matérialisée (réplication avancée uniquement)"},
    {"MVIEW_FROM_EXISTING_TABLE","Une table peut être inscrite en tant que vue matérialisée préinitialisée avec les restrictions suivantes : la table et la vue matérialisée doivent posséder le même nom et la même définition de colonne, et doivent appartenir au même schéma."},
    {"MVIEW_ANALYZE_MV_AFTER_CREATE","Analyser la vue matérialisée après sa création (Data Warehouse uniquement)"},
    {"MVIEW_EXPLAIN_INST",
     "La fonctionnalité d'explication permet de déterminer les opérations possibles avec une vue matérialisée. "+
     "Elle indique notamment si une vue matérialisée peut être régénérée rapidement et si une régénération PCT est possible, "+
     "et spécifie les types de réécriture d'interrogation possibles avec cette vue matérialisée."},
    {"MVIEW_MV_QUERY","Interrogation de vue matérialisée"},
    {"INTERVAL_UNIT_OPTIONS_DAYS","Jours"},
    {"INTERVAL_UNIT_OPTIONS_HOURS","Heures"},
    {"INTERVAL_UNIT_OPTIONS_MINUTES","Minutes"},
    {"INTERVAL_UNIT_OPTIONS_SECONDS","Secondes"},
    {"DEFAULT","<Par défaut>"},
    {"HOUR_OPTIONS_AM","AM"},
    {"HOUR_OPTIONS_PM","PM"},
    {"MVIEW_FORCE_OPTION","FORCE - Si possible, régénération incrémentielle, ou, dans le cas contraire, régénération complète"},
    {"MVIEW_FAST_OPTION","FAST - Régénération incrémentielle"},
    {"MVIEW_COMPLETE_OPTION","COMPLETE - Régénération complète"},
    {"MVIEW_PRIMARY_KEY","Clé primaire"},
    {"MVIEW_ROW_ID", "ID de ligne"},
    {"MVIEW_ON_DEMAND", "sur demande"},
    {"MVIEW_ON_EACH_COMMIT", "à chaque validation"},
    {"MVIEW_AUTO", "automatiquement le"},
    {"MVIEW_REFRESH_EVERY", "puis régénérer tous/toutes les"},
    {"MVIEW_NEVER", "jamais"},
    {"MVIEW_CONSIDER_FRESH", "Considérer la vue matérialisée comme étant régénérée"},
    {"MVIEW_REFRESH_FROM_MASTER", "Régénérer la vue matérialisée avec des données provenant des tables maître"},
    {"MVIEW_CONTINUE_REFRESH", "Continuer la régénération malgré les erreurs"},
    {"MVIEW_PUSH_CHANGES", "Propagation des modifications de la vue matérialisée vers le maître avant régénération"},
    {"MVIEW_ANALYZE_AFTER_CREATE","Analyser la vue matérialisée après sa création (Data Warehouse uniquement)"},
    {"ENABLED","Activé"},    
    {"NAME_OF_CAPABILITY","Nom de la fonctionnalité"},
    {"EXPLANATION","Explication"},
    {"RELATED_INFORMATION","Informations connexes"}
   };
}
