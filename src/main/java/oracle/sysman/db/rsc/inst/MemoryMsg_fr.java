/*
 * Supplies the French text for the database instance memory pages as a Java ListResourceBundle: a
 * fixed table of key and value pairs that the standard ResourceBundle machinery reads through
 * getContents. The _fr suffix on the class name is what lets ResourceBundle.getBundle choose this
 * class for French locales. Pages look text up by key, so each key here has to stay spelled
 * exactly as the code that reads it expects. Only the values are translated.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * 
 *<pre>
 * This class holds the various text resources for the memory pages
 * of the database instance section. It contains French text.
 *
 *</pre>
 */
public class MemoryMsg_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time any key is looked up. It copies every row into
   * its own lookup map, so later lookups go through that map rather than this method. Each call
   * returns the same static array, not a fresh copy. While that map is being built, a row with a
   * null key or value throws a NullPointerException. If two rows share a key, the later row
   * replaces the earlier one. Keys not found in this table are then sought in whatever parent
   * bundle the ResourceBundle chain provides.
   */
  public  Object[][] getContents()
  {
    // The array comes back as it is, so its row order only matters when a key repeats. Renaming a
    // key on the left makes getString on that key fail with MissingResourceException, unless a
    // parent bundle still defines it.
    return contents;
  }

  /**
   * Each row is a two element array, a String key then its String value. A trailing comma inside
   * some rows, as in the advice title rows, is legal Java initializer syntax and adds no third
   * element. Several keys deliberately map to the same text, for example INPUTERRORMSG and
   * SQLERRORMSG, so each can be edited separately. Values with {0} and {1}, such as
   * CACHEADVICE_TOOLTIP_INCREASE, come back from the bundle unformatted, and the caller fills them
   * in. If such a value is passed to java.text.MessageFormat, an apostrophe added to it would have
   * to be doubled. The STATICPARAMTOKEN value "*" is the marker that STATICPARAMMSG describes, so
   * the two should change together. The db_*_cache_size values repeat their keys in lower case and
   * are not translated. AUTO9MEMORYSUMMSG is built from two literals joined with +, which Java
   * folds into one constant string.
   */
  static final Object[][] contents =
    {
      { "OEMTITLE"          , "Oracle Enterprise Manager - "},

      /*----------------------------------------------------------------------*/
      /*                          Titles for DB pages                         */
      /*----------------------------------------------------------------------*/
      { "MEMORYTITLE",    "Paramètres de mémoire "        },
      { "ENABLEAUTOSGA",  "Activer la gestion automatique de la mémoire partagée"        },
      { "DISABLEAUTOSGA", "Désactiver la gestion automatique de la mémoire partagée" },
      { "SGATITLE",       "SGA"                           },
      { "PGATITLE",       "PGA"                           },

      { "CURRENTSGASIZE",        "Taille totale de mémoire SGA en cours"   },
      { "AUTOTUNESGASIZETEXT",   "Taille totale de mémoire SGA pour la gestion automatique de la mémoire partagée"      },
      { "USERSESSIONTITLE",    "Paramètres de session utilisateur"},
      { "PGADETAILTITLE",     "Détails de l'utilisation de la mémoire PGA"  },
      { "SHAREPOOLADVICETITLE",     "Conseils sur la taille du pool partagé", },
      { "BUFFERCACHEADVICETITLE",     "Conseils sur la taille du cache de tampon",},
      { "JAVAPOOLADVICETITLE",     "Conseils sur la taille du pool java", },
      { "PGATARGETADVICETITLE",    "Conseils sur la cible d'agrégat de la mémoire PGA",},

      /*------------------------------------------------------------------------*/
      /*                          Titles for fields                             */
      /*------------------------------------------------------------------------*/

      { "AUTOMATIC_SHARED_MEMORY_MANAGEMENT",   "Gestion automatique de la mémoire partagée" },
      { "DISABLE_AUTO_TUNING",  "Désactiver"},
      { "ENABLE_AUTO_TUNING",   "Activer"},
      { "ALLOCATION",                 "Allocation"},
      { "CURRENT_ALLOCATION",         "Allocation en cours" },
      { "CURRENT_ALLOCATION_MB",         "Allocation en cours (Mo)" },
      { "CURRENT_SIZE_MB",               "Taille en cours (Mo)"},
      { "NEW_SIZE_MB",                   "Nouvelle taille (Mo)"},
      { "SHAREDPOOL",                 "Pool partagé"},
      { "BUFFERCACHE",                "Cache de tampon"},
      { "LARGEPOOL",                  "Zone de mémoire LARGE POOL"},
      { "JAVAPOOL",                   "Pool Java"},
      { "TOTALSGA",                   "Mémoire SGA totale"},
      { "SGAMAXSIZE",                 "Taille maximale de mémoire SGA"},

      { "SHAREDPOOL_WITH_UNITS",      "Pool partagé ({0})"},
      { "BUFFERCACHE_WITH_UNITS",     "Cache de tampon ({0})"},
      { "LARGEPOOL_WITH_UNITS",       "Zone de mémoire LARGE POOL ({0})"},
      { "JAVAPOOL_WITH_UNITS",        "Pool Java ({0})"},
      { "TOTALSGA_WITH_UNITS",        "Mémoire SGA totale ({0})"},
      { "SGAMAXSIZE_WITH_UNITS",      "Taille maximale de la mémoire SGA ({0})"},

      { "AGGREGATEPGATARGET",         "Cible d'agrégat de la mémoire PGA"},
      { "CURRENTPGAALLOCATED",        "Mémoire PGA actuellement allouée (Ko)"},
      { "MAXIMUMPGAALLOCATED",        "Mémoire PGA maximale allouée (Ko)" },
      { "SINCESTARTUP",               "(depuis le démarrage)"},
      { "CACHEHITPERCENTAGE",         "Pourcentage de succès en mémoire cache (%)"   },
      { "MAXCURRENTUSERS",            "Nombre maximal d'utilisateurs simultanés"},
      { "SORTAREASIZE",               "Taille de la zone de tri"},
      { "PGAUSEDBYSQL",               "Mémoire PGA allouée utilisée par les zones de travail SQL (%)"},
      { "PERCENTAGEOFOPERATIONSIN",   "Pourcentage des opérations en"},
      { "OPTIMALMODE",                "mode optimal - Tout en mémoire cache (%)"},
      { "ONEPASSMODE",                "mode monopasse (%)" },
      { "MULTIPASSMODE",              "mode multipasse (%)"    },
      //resources for addnew page
      { "CHARTSHOULDSHOW",            "Le graphique doit montrer : "},
      { "EXECUTIONPERCENTAGES",       "Pourcentages d'exécution "},
      { "NUMBEROFEXECUTION",          "Nombre d'exécutions"},
      { "SHOWUSAGEDETAILS",           "Afficher les détails d'utilisation de mémoire pour la cible PGA :"},
      { "MANUALMODE",                "Mode manuel"},
      { "AUTOMODE",                  "Activer le mode automatique"},
      { "TOTAL_SGA_SIZE_MB",         "Taille totale de mémoire SGA (Mo)"},
      { "MANUALLY_SPECIFIED",        "Spécification manuelle"},
      { "OTHER",                     "Autre"},
      { "OTHER_MB",                     "Autre (Mo)"},

      /*------------------------------------------------------------------------*/
      /*                   Section Descriptive text                             */
      /*------------------------------------------------------------------------*/
      { "SGA_DESC",              "La mémoire SGA est un groupe de structures de mémoire partagées contenant les données et les informations relatives à un seul système de base de données Oracle. La mémoire SGA est allouée en mémoire lors du démarrage d'une instance de base de données Oracle." },
      { "PGA_DESC",              "La mémoire PGA est une mémoire tampon contenant les données et les informations de contrôle d'un processus serveur. Cette mémoire est créée par Oracle lorsqu'un processus serveur est lancé." },
      { "SGA_MAX_DESC_MANUAL",   "La taille maximale de mémoire SGA indique la quantité de mémoire allouée lors du démarrage de la base de données. Si vous spécifiez la taille maximale de mémoire SGA, vous pouvez modifier ultérieurement et de façon dynamique la taille des composants de la mémoire SGA (à condition que la taille totale de mémoire SGA ne dépasse pas la taille maximale)." },
      { "SGA_MAX_DESC_AUTO",     "La taille maximale de mémoire SGA indique la quantité de mémoire allouée lors du démarrage de la base de données. Si vous spécifiez la taille maximale de mémoire SGA, vous pouvez modifier ultérieurement et de façon dynamique la taille totale de mémoire SGA ci-dessus (à condition que la taille totale de mémoire SGA ne dépasse pas la taille maximale)." },
      { "SGAAUTOTUNETEXT",       "Spécifiez la taille totale de mémoire SGA et cliquez sur Appliquer. Lorsque la gestion automatique de la mémoire partagée est activée, la base de données définit automatiquement la répartition optimale de la mémoire entre les composants SGA. Cette répartition changera de temps en temps pour s'adapter à l'évolution de la charge globale."},
      { "SGAAUTOTUNEDISABLETEXT","Spécifiez la taille des composants SGA et cliquez sur Appliquer. Lorsque la gestion automatique de la mémoire partagée est désactivée, la base de données ne définit plus automatiquement la répartition optimale de la mémoire entre les composants SGA."},
      { "TIP_CHANGE_TAKES_EFFECT", "Les modifications apportées à la base de données prennent effet immédiatement lorsque vous cliquez sur OK." },

     /*------------------------------------------------------------------------*/
     /*                          Titles on button                              */
     /*------------------------------------------------------------------------*/
      { "SHOWSQL", "Afficher le code SQL" },

     /*------------------------------------------------------------------------*/
     /*                          Text on buttons                               */
     /*------------------------------------------------------------------------*/
      { "REVERT","Rétablir" },
      { "APPLY", "Appliquer" },
      { "GO","Exécuter" },
      { "CANCEL","Annuler" },
      { "OK",  "OK"},
      { "TRYAGAIN","Réessayer"},
      { "ENABLEADVISORIES" ,"Activer les conseils" },
      { "ENABLECACHEADVICE", "Activer les conseils sur le cache de tampon" },
      { "MEMORYUSAGEDETAILS", "Détails de l'utilisation de la mémoire PGA"},
      { "SHOWADVICE" ,"Conseils" },
      { "ENABLEADVICE", "Activer les conseils" },


      /*--------------------------------------------------------------------------------*/
      /*             Yesno constants         */
      /*--------------------------------------------------------------------------------*/
      { "YES", "Oui"},
      { "NO", "Non"},
      /*--------------------------------------------------------------------------------*/
      /*                      Error type                  */
      /*--------------------------------------------------------------------------------*/
      { "CONFIRMATION", "Confirmation" },
      { "INPUTERROR", "Erreur d'entrée" },
      { "INPUTERRORMSG", "Corrigez les erreurs suivantes :" },
      { "SQLERROR", "Erreur SQL" },
      { "SQLERRORMSG", "Corrigez les erreurs suivantes :" },
      { "WARNING", "Avertissement" },

      /*--------------------------------------------------------------------------------*/
      /*                     Status messages                  */
      /*--------------------------------------------------------------------------------*/


      { "RESTARTDBMSG","Les modifications ont été effectuées avec succès. Toutefois, vous devez redémarrer la base de données pour appeler les paramètres statiques. Souhaitez-vous redémarrer maintenant ?" },
      { "UPDATE", "Message de mise à jour"},
      { "CHANGEMADEMSG","Les modifications ont été effectuées avec succès" },
      { "SPFILECHANGEMADEMSG","Les modifications ont été effectuées avec succès sur le fichier SPFILE."},
      { "NOCHANGEMSG","Aucune modification à appliquer" },
      { "NOTSYSDBAMSG","Vous n'êtes pas connecté avec le privilège SYSDBA. Seuls les contrôles des paramètres dynamiques sont modifiables."},

      {"SYSOPERERROR" ,"Erreur SYSOPER"},
      {"SYSOPERERRORMSG","Pour visualiser ou modifier les paramètres de mémoire, vous devez vous connecter en tant que SYSDBA ou Normal."},


      /*--------------------------------------------------------------------------------*/
      /*                     Input Error Messages                       */
      /*--------------------------------------------------------------------------------*/
      { "ERRORMSGNO1","Doit être un entier" },
      { "ERRORMSGNO2","Doit être un entier non négatif"},

      { "ERRORMSGNO101","Doit être une valeur de type Double" },
      { "ERRORMSGNO102","Doit être une valeur non négative de type Double" },

      { "ERRORMSGNO111","La gestion automatique de la mémoire partagée ne peut pas être utilisée lorsque la taille totale de mémoire SGA est paramétrée sur 0. Entrez un nombre positif."},
      { "ERRORMSGNO112","La taille totale de mémoire SGA ne peut pas être supérieure à la taille maximale de mémoire SGA."},

      //================ Messages indicating impact of parameters on memory
      { "MAXCONCURRENTUSERMSG","Nombre maximal d'utilisateurs pouvant être simultanément connectés à la base de données. Le paramètre d'initialisation PROCESSES est basé sur le nombre maximal d'utilisateurs et sur le nombre de processus d'arrière-plan."},
      { "SORTAREASIZEMSG","Quantité maximale de mémoire à utiliser pour le tri. L'augmentation de la valeur du paramètre SORT_AREA_SIZE rend les tris complexes plus efficaces."},
      { "MANUALTOTALPGAMSG","En flux tendu (charge maximale), lorsque tous les utilisateurs simultanés utilisent leur affectation de taille de tri maximale, la consommation de mémoire PGA globale sera d'au moins " },
      {
        "AUTO92MEMORYSUMMSG",
        "La somme des mémoires PGA et SGA doit être inférieure à la quantité totale de mémoire système, moins la mémoire requise par le système d'exploitation et les autres applications. "
      },
      {
        "AUTO9MEMORYSUMMSG",
        "En général, la mémoire PGA doit être assez importante pour éliminer les opérations en plusieurs passes et augmenter le nombre d'exécutions en mode optimal. " +
        "En outre, la somme des mémoires PGA et SGA doit être inférieure à la quantité totale de mémoire système, moins la mémoire requise par le système d'exploitation et les autres applications."
      },
      { "AUTOMODEMSG", "Dans ce mode, Oracle gère automatiquement la taille des zones de travail SQL pour l'intégralité de l'instance." },

      /*------------------------------------------------------------------------*/
      /*                          Messages for advisors                         */
      /*------------------------------------------------------------------------*/

      // for shared pool advisory
      { "SH_PL_AD_UNAVAILABLE" , "L'option Conseils sur le pool partagé n'est pas encore disponible." },
      // for buffer cache advisory
      { "BF_CH_AD_UNAVAILABLE" , "L'option Conseils sur le cache de tampon n'est pas encore disponible." },
      { "PGA_TG_AD_UNAVAILABLE" , "L'option Conseils sur la cible d'agrégat de la mémoire PGA n'est pas encore disponible." },

      { "REVERTTITLE","Message de rétablissement" },
      { "REVERTMSG","Toutes les modifications ont été annulées."},

      {"DATABASEERROR","Erreur de base de données" },

      { "APPLYSPFILEONLYMSG", "Appliquer les modifications uniquement au fichier SPFILE. Sinon, elles sont appliquées à ce fichier et à l'instance active, ce qui exige de redémarrer la base de données pour appeler les paramètres statiques." },


      { "STATICPARAMTOKEN" ,"*" },
      { "STATICPARAMMSG", "* indique les contrôles qui, si vous les modifiez, ne sont appelés qu'au redémarrage de la base de données."},
      { "NOSQLCHANGE","Aucune modification n'a été apportée ou les modifications ne peuvent pas être appliquées à l'aide d'instructions SQL."},


      {"SGA_AUTO_TUNE_ENABLE_SUCCESS" , "Activation de la gestion automatique de la mémoire partagée réussie. La taille des composants SGA sera ajustée automatiquement par la base de données afin d'obtenir une répartition optimale de la mémoire. La répartition de la mémoire sera amenée à s'adapter aux changements survenus dans la charge globale."},
      {"SGA_AUTO_TUNE_DISABLE_SUCCESS", "Désactivation de la gestion automatique de la mémoire partagée réussie. La taille des composants SGA restera fixe, comme indiqué ci-dessous."},

      {"PGA_ADVICE_CHART_TITLE" ,"Conseils sur la cible d'agrégat de la mémoire PGA"},
      {"PGA_ADVICE_XAXIS_TITLE", "Cible de la mémoire PGA (Mo)"},
      { "PGA_ADVICE_YAXIS_TITLE", "Pourcentage de succès en mémoire cache"},
      { "PGA_ADVICE_CURVE_LEGEND" ,"Variation du taux de succès en mémoire cache avec la cible PGA" },
      { "PGA_ADVICE_HIGHLTPT_LEGEND" ,"Cible PGA en cours"},
      { "PGA_ADVICE_OVERFLOW_RANGE" ,"Plage de débordement"},

      {"CACHEADVICE_CHART_TITLE" ,"Conseils sur la taille du cache de tampon"},
      {"CACHEADVICE_XAXIS_TITLE", "Taille du cache (Mo)"},
      { "CACHEADVICE_YAXIS_TITLE", "Modification relative des lectures physiques" },
      { "CACHEADVICE_CURVE_LEGEND" ,"Modification des lectures physiques pour plusieurs tailles de cache"},
      { "CACHEADVICE_HIGHLTPT_LEGEND" ,"Taille en cours du cache"},
      { "CACHEADVICE_TOOLTIP_UNCHANGED", "Si vous paramétrez la taille de cache sur {0} Mo, les lectures physiques resteront telles quelles" },
      { "CACHEADVICE_TOOLTIP_INCREASE", "Si vous paramétrez la taille de cache sur {0} Mo, les lectures physiques augmenteront de {1} %"   },
      { "CACHEADVICE_TOOLTIP_DECREASE", "Si vous paramétrez la taille de cache sur {0} Mo, les lectures physiques diminueront de {1} %"   },


      {"MTTRADVICE_CHART_TITLE" ,"Conseils sur la durée moyenne de récupération"},
      {"MTTRADVICE_XAXIS_TITLE", "Durée moyenne de récupération de la cible (secondes)"},
      { "MTTRADVICE_YAXIS_TITLE", "Modification relative du nombre total d'E/S" },
      { "MTTRADVICE_CURVE_LEGEND" ,"Modification relative du nombre total d'E/S pour plusieurs valeurs de durée moyenne de récupération"},
      { "MTTRADVICE_HIGHLTPT_LEGEND" ,"Paramètre de durée moyenne de récupération en cours"},

      { "PGA_CHART_TITLE","Détails de l'utilisation de la mémoire PGA" },
      { "PGA_XAXIS_TITLE", "Taille de zone de travail" },
      { "PGA_YAXIS_TITLE" , "Exécutions" },
      { "PGA_LEGEND_OPTIMAL" , "Exécutions optimales" },
      { "PGA_LEGEND_ONEPASS" , "Exécutions monopasses" },
      { "PGA_LEGEND_MULTIPASS" , "Exécutions multipasses"  },

      { "SHAREDPOOL_ADVICE_CHART_TITLE" , "Conseils sur la taille du pool partagé" },
      { "SHAREDPOOL_ADVICE_XAXIS_TITLE" , "Taille du pool partagé (Mo)" },
      { "SHAREDPOOL_ADVICE_YAXIS_TITLE" , "Modification relative du gain de temps d'analyse" },
      { "SHAREDPOOL_ADVICE_CURVE_LEGEND" , "Modification du gain de temps d'analyse pour plusieurs tailles de pool partagé" },
      { "SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND" , "Taille en cours du pool partagé" },

      {"ADVICETIP" , "Vous pouvez cliquer sur la courbe du graphique pour définir une nouvelle valeur." },

      // SGA usage chart
      { "SGADETAILS" ,"Utilisation de la mémoire SGA" },
      { "SGA_CHART_TITLE" ,"Utilisation actuelle de la mémoire SGA"},
      { "Megabytes" ,"Mégaoctets"},
      { "SGA_COMPONENT" ,"Composant SGA"},


      { "DEFAULT_POOL" ,"pool par défaut"},
      { "USED" ,"utilisé"},
      { "FREE_MEMORY" ,"mémoire libre"},

      // shared pool usage chart
      { "SHARED_POOL_CURRENT_USAGE" , "Utilisation actuelle du pool partagé" },
      { "SHARED_POOL_COMPONENT" , "Composant de pool partagé"},
      { "SIZE" , "Taille" },

      // buffer cache usage chart
      { "BUFFER_CACHE_USAGE" , "Utilisation du cache de tampon" },
      { "BUFFER_CACHE_COMPONENT" , "Composant de cache de tampon"},

      // memory component chart
      { "BUFFER_CACHE" ,"cache de tampon" },
      { "JAVA_POOL" ,"pool Java"},
      { "LARGE_POOL" ,"zone de mémoire LARGE POOL"},
      { "SHARED_POOL" ,"pool partagé"},
      { "LIBRARY_CACHE" ,"cache \"library\""},
      { "SQL_AREA" ,"zone sql"},
      { "FREE" ,"libre"},
      { "DICTIONARY_CACHE" ,"cache de dictionnaire"},


      //parameter names
      { "DB_CACHE_SIZE" , "db_cache_size" },
      { "DB_KEEP_CACHE_SIZE" , "db_keep_cache_size" },
      { "DB_RECYCLE_CACHE_SIZE" , "db_recycle_cache_size"},
      { "DB_2K_CACHE_SIZE" , "db_2k_cache_size" },
      { "DB_4K_CACHE_SIZE" , "db_4k_cache_size" },
      { "DB_8K_CACHE_SIZE" , "db_8k_cache_size"},
      { "DB_16K_CACHE_SIZE" , "db_16k_cache_size" },
      { "DB_32K_CACHE_SIZE" , "db_32k_cache_size"},
      { "DEFAULT_BLOCK_SIZE" , "Taille de bloc par défaut (octets)" },
      {"SHAREDPOOL_UNIT", "Unité de pool partagé"},
      {"BUFFERCACHE_UNIT", "Unité de cache de tampon"},
      {"LARGEPOOL_UNIT", "Unité de zone de mémoire LARGE POOL"},
      {"JAVAPOOL_UNIT", "Unité de pool Java"},
      {"TOTAL_SGA_SIZE_UNIT", "Unité de taille de mémoire SGA totale"}
    };

}
