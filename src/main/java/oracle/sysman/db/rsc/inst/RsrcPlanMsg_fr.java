/*
 * Supplies the French texts for the resource plan management screens under the same identifiers,
 * so one screen can show either language by locale alone. The texts are labels, headings, level
 * names, page titles, a tooltip and validation and success messages. As a ListResourceBundle whose
 * name ends in _fr, the class is picked by ResourceBundle.getBundle for French locales. The
 * library instantiates it, reads its rows once through getContents and answers later getString
 * calls from the table it builds. No text is assembled here at run time.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

//------------------------------------------------------------------------------------------
// class: RsrcPlanMsg_fr
// French strings for resource plan management
//------------------------------------------------------------------------------------------
public class RsrcPlanMsg_fr extends ListResourceBundle{


    /**
     * Must stay public and parameterless, because ResourceBundle.getBundle instantiates bundle
     * classes reflectively through a public no-argument constructor. If the constructor were
     * hidden or given parameters, French lookups would skip this class and fall back to another
     * candidate, or fail with MissingResourceException if nothing matched. Nothing is initialised
     * here, since the texts are held in the static array shared by every instance.
     */
    public RsrcPlanMsg_fr(){}


    /**
     * Used by ListResourceBundle when it first needs a key. It reads each row as a String key at
     * index 0 and a value at index 1, and fills a hash map from them. A null in either position
     * makes that load throw NullPointerException, and a repeated key keeps only its last value.
     * For a locale such as fr_FR, getBundle first tries a class with the _fr_FR suffix and then
     * this one. Keys found here win over the parent bundle, and keys missing everywhere make
     * getString throw MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself, so any change to its rows would be seen by every
        // instance. The escaped \' and the plain ' produce the same apostrophe, so rows written
        // either way hold identical text. CPU_LEVEL is the only row with a placeholder, and
        // MessageFormat.format of it with 1 gives "CPU1 (%)". The other rows are meant to be shown
        // as returned. Passed through MessageFormat, a single quote opens a quoted section and is
        // dropped, so "Pool d'espace d'annulation" would come out as "Pool despace dannulation".
        return contents;
    }

/*
   ** BEGIN CLASS DATA MEMBERS
   */

   static final Object[][] contents =
   {
       {"RSRC_PLAN_MGMT",                              "Gestion du plan de ressources"},
       {"GENERAL",                                     "G\u00e9n\u00e9ral"},
       {"PARALLELISM",                                 "Parall\u00e9lisme"},
       {"SESSION_POOL",                                "Pool de sessions"},
       {"UNDO_POOL",                                   "Pool d\'espace d\'annulation"},
       {"EXECUTION_TIME",                              "Dur\u00e9e d\'ex\u00e9cution"},
       {"GROUP_SWITCHING",                             "Changement de groupe"},
       {"IDLE_TIME",                                   "Temps d\'inactivit\u00e9"},
       {"CPU_RSRC_ALLOC",                              "Allocation des ressources UC"},
       {"PLAN_NAME",                                   "Nom du plan"},
       {"PLAN_PROMPT",                                 "Plan"},
       {"DESCRIPTION_PROMPT",                          "Description"},
       {"ACTIVATE_PLAN_PROMPT",                        "Activer ce plan"},
       {"ACTIVE_STATUS_PROMPT",                        "Statut d\'activation"},
       {"ACTIVE",                                      "Actif"},
       {"NOTACTIVE",                                   "Inactif"},
       {"CPU_METHOD_PROMPT",                           "M\u00e9thode d\'UC"},
       {"ACTIVE_SESSION_POOL_METHOD_PROMPT",           "M\u00e9thode de pool de sessions actives"},
       {"GROUP",                                       "Groupe"},
       {"GROUP_SUBPLAN",                               "Groupe/Sous-plan"},
       {"GROUP_SUBPLAN_TABLE",                         "Table des groupes/sous-plans"},
       {"CPU_LEVEL",                                   "CPU{0} (%)"},
       {"LEVEL1",                                      "Niveau 1"},
       {"LEVEL2",                                      "Niveau 2"},
       {"LEVEL3",                                      "Niveau 3"},
       {"LEVEL4",                                      "Niveau 4"},
       {"LEVEL5",                                      "Niveau 5"},
       {"LEVEL6",                                      "Niveau 6"},
       {"LEVEL7",                                      "Niveau 7"},
       {"LEVEL8",                                      "Niveau 8"},
       {"DIRECTIVE_VALUES_TABLE",                      "Valeurs de directive"},
       {"GROUP_SWITCHING_TABLE",                       "Changement de groupe"},
       {"GROUP_DIRECTIVE",                             "Directive de groupe"},
       {"GROUP_DIRECTIVES",                            "Directives de groupe"},
       {"ADVANCED_FEATURES",                           "Fonctionnalit\u00e9s avanc\u00e9es"},
       {"GROUP_PRIVATE_MEMORY_TARGET",                 "Cible de m\u00e9moire priv\u00e9e (%)"},
       {"GROUP_UNDO_QUOTA",				                    "Quota d'annulation (%)"},
       {"EST_EXEC_TIME",				                    "Dur\u00e9e d'ex\u00e9cution estim\u00e9e (s)"},
       {"EXEC_TIME",					                        "Dur\u00e9e d'ex\u00e9cution (s)"},
       {"SWITCH_TO_GROUP",				                  "Passer au groupe"},
       {"USE_ESTIMATE_QUESTION",			              "Utiliser l'estimation ?"},
       {"MAX_DEGREE_PARALLELISM",			              "Degr\u00e9 maximal de parall\u00e9lisme"},
       {"MAX_NUM_SESSIONS",			                      "Nombre maximal de sessions"},
       {"TIMEOUT",					                          "Temporisation (s)"},
       {"MAX_UNDO_SPACE",				                    "Espace d'annulation maximal (Ko)"},
       {"SESSIONS_PER_USER",			 	                     "Sessions simultan\u00e9es (par utilisateur)"},
       {"CPU_PER_STATEMENT",			 	                    "UC par instruction (s/100)"},
       {"SHARED_SERVER_MAX",			 	                     "M\u00e9moire SGA priv\u00e9e (Ko)"},
       {"MAX_IDLE_TIME",				                         "Temps d\'inactivit\u00e9 maximal (s)"},
       {"MAX_IDLE_BLOCKER_TIME",                            "Max Idle Blocker Time (sec)"},
       {"SWITCH_BACK_AT_CALL_END",          		           "Revenir en arri\u00e8re \u00e0 la fin de l'appel"},
       {"SWITCH_BACK_AT_CALL_END_QUESTION",  		           "Revenir en arri\u00e8re \u00e0 la fin de l'appel ?"},
       {"AVAILABLE_GROUPS_SUBPLANS",			                 "Groupes/Sous-plans disponibles"},
       {"SELECTED_GROUPS_SUBPLANS",			                  "Groupes/Sous-plans s\u00e9lectionn\u00e9s"},
       {"SELECT_GROUPS_SUBPLANS_HDR",			               "S\u00e9lectionner des groupes/sous-plans"},
       {"SELECT",			                                     "S\u00e9lectionner"},
       {"MODIFY",			                                       "Modifier"},
       {"NAME_ERROR", 					                               "Vous devez indiquer un nom de plan."},
       {"NAME_SPACE_ERROR", 				                          "Le nom de plan ne peut pas contenir d'espace."},
       {"NAME_QUOTE_ERROR", 				                         "Le nom de plan ne doit pas contenir d'apostrophe."},
       {"NAME_LEAD_NUMBER_ERROR", 			                      "Le nom de plan ne doit pas commencer par un chiffre."},
       {"LEVEL_TOTAL_ERROR", 				                           "Le total des colonnes de niveau ne doit pas d\u00e9passer 100."},
       {"NONZERO_LEVEL_ERROR", 				                           "Une colonne de niveau dont le total s\'\u00e9l\u00e8ve \u00e0 0 ne peut offrir aucune ressource aux niveaux sup\u00e9rieurs."},
       {"OTHER_GROUPS_ERROR", 				                         "Le plan doit inclure le groupe de consommateurs de ressources \'OTHER_GROUPS\'."},
       {"DUP_NAME_ERROR", 				                              "Un plan porte d\u00e9j\u00e0 ce nom."},
       {"PLAN_DELETE_ERROR",				                           "Un plan appartenant \u00e0 un plan ne peut pas \u00eatre supprim\u00e9."},
       {"PLAN_MODIFIED_MSG", 				                        "Le plan de ressources a \u00e9t\u00e9 modifi\u00e9 avec succ\u00e8s."},
       {"RSRC_PLAN_SELECT_GROUPS_TITLE",  		               "Oracle Enterprise Manager - Plan de ressources : page S\u00e9lectionner des groupes/sous-plans"},
       {"RSRC_PLAN_GENERAL_TITLE",			                  "Oracle Enterprise Manager - Plan de ressources : page G\u00e9n\u00e9ral"},
       {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE",		             "Oracle Enterprise Manager - Plan de ressources : page Directives de groupe"},
       {"RSRC_PLAN_ADVANCED_FEATURES_TITLE",		             "Oracle Enterprise Manager - Plan de ressources : page Fonctionnalit\u00e9s avanc\u00e9es"},
       {"RSRC_PLAN_PARALLELISM_TITLE",                     "Oracle Enterprise Manager - Plan de ressources : page Parall\u00e9lisme"},
       {"RSRC_PLAN_SESSION_POOL_TITLE",			            "Oracle Enterprise Manager - Plan de ressources : page Pool de sessions"},
       {"RSRC_PLAN_UNDO_POOL_TITLE",			                 "Oracle Enterprise Manager - Plan de ressources : page Pool d\'espace d\'annulation"},
       {"RSRC_PLAN_EXECUTION_TIME_TITLE",  		            "Oracle Enterprise Manager - Plan de ressources : page Dur\u00e9e d\'ex\u00e9cution"},
       {"RSRC_PLAN_GROUP_SWITCHING_TITLE",		           "Oracle Enterprise Manager - Plan de ressources : page Changement de groupe"},
       {"RSRC_PLAN_DETAILS_TITLE",			                 "Oracle Enterprise Manager - Plan de ressources : page D\u00e9tails"},
       {"RSRC_PLAN_DATABASE_SERVICES_TITLE",  		           "Oracle Enterprise Manager - Plan de ressources : page Services de base de donn\u00e9es"},
       {"RSRC_PLAN_VIEW_TITLE",				                     "Oracle Enterprise Manager - Vue du plan de ressources"},
       {"CPU_ALLOCATION_METHOD", 			                     "M\u00e9thode d'allocation d'UC"},
       {"EMPHASIS",                 			                    "Mise en \u00e9vidence"},
       {"RATIO",			                                         "Taux"},
       {"PRIORITY", 					                                 "Priorit\u00e9"},
       {"MAX_ACTIVE_SESSIONS", 		                            "Nombre maximal de sessions actives"},
       {"ACTIVATION_QUEUE", 			                             "Temporisation de la file d'attente d'activation (s)"},
       {"EXEC_TIME_IN_GROUP", 			                           "Dur\u00e9e d'ex\u00e9cution dans groupe (s)"},
       {"EXEC_TIME_IN_CALL", 			                            "Dur\u00e9e d'ex\u00e9cution dans appel (s)"},
       {"KILL_SESSION", 			                                  "Fermer la session"},
       {"CANCEL_SQL", 			                                      "Annuler SQL"},
       {"ACTION_TO_TAKE", 			                                "Op\u00e9ration \u00e0 effectuer"},
       {"USE_EST_TIME", 			                                  "Utiliser l'estimation du temps ?"},
       {"MAX_EXEC_TIME", 			                                 "Dur\u00e9e d'ex\u00e9cution maximale"},
       {"MAX_EST_EXEC_TIME_TIP",                           "Indiquez une dur\u00e9e d'ex\u00e9cution maximale approximative. Si la base de donn\u00e9es consid\u00e8re que l'ex\u00e9cution de l'instruction SQL d\u00e9passe la limite indiqu\u00e9e, cette ex\u00e9cution n'a pas lieu et une erreur est renvoy\u00e9e."},
       {"MAX_EST_EXEC_TIME", 			                          "Dur\u00e9e d'ex\u00e9cution maximale approximative (s)"}
   };
}
