/*
 * Provides the Italian strings for the same backup-configuration keys: labels, field tips, size
 * units, test results and error messages. Java's ResourceBundle machinery picks this
 * ListResourceBundle for an Italian locale, calls getContents once to fill its lookup map, and
 * then returns the Italian value for each key a caller asks for. The class keeps no other state.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending _it to the base name for an Italian
 * locale. A key not found in this table is looked up in the parent bundles of the locale chain. If
 * none of them has it, a MissingResourceException is thrown.
 */
public class ConfigMsg_it extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this lazily to build its key map and answers later lookups from
	 * that map. Every row must hold a String key and a non-null value, or loading fails. getString
	 * casts the value to String, so every value here is text.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array as it stands. The key map is built from it once, on the
		// first lookup.
		return contents;
	}

	static final Object[][] contents = 
	{
		{ "BACKUP_SETTINGS",    "Configura impostazioni di backup"		},
		{ "DEVICE",             "Dispositivo"				},	
		{ "BACKUP_SETS",        "Backup set"				},
		{ "POLICY",             "Criterio"						}, 
		{ "MMV_PARMS",          "Parametri MMV"					},
		{ "OK",			"OK"							},
		{ "CANCEL",		"Annulla"						},
		{ "PARALLELISM",	"Parallelismo"					},
		{ "PARALLELISM_TIP",	"Flussi concorrenti alle unit\u00E0 disco" },
		{ "DISK_CONFIG",	"Impostazioni del disco" 				},
                { "RECOVERY_AREA",      "Area di recupero flash"			},
		{ "DISK_FORMAT",	"Posizione del backup su disco"		},
		{ "DISK_LOCATION_TIP_RA",     "Una directory o un nome del gruppo di dischi esistente dove verr\u00E0 eseguito il backup dei file del database. Se non si specifica una posizione, il backup dei file del database verr\u00E0 eseguito nella posizione dell'area di recupero flash." },
		{ "DISK_LOCATION_TIP_NORA",   "Una directory o un nome del gruppo di dischi esistente dove verr\u00E0 eseguito il backup dei file del database. Se non si specifica una posizione, il backup dei file del database verr\u00E0 eseguito nella posizione predefinita specifica della piattaforma all'interno della Oracle home. La Oracle consiglia di specificare un disco diverso da quello in cui si trova la Oracle home." },
                { "DISK_LOCATION_TIP_RO_RA",  "Il backup dei file del database verr\u00E0 eseguito fino alla posizione dell'area di recupero flash." },
                { "DISK_LOCATION_TIP_RO_DIR", "Il backup dei file del database verr\u00E0 eseguito fino alla directory o al nome del gruppo di dischi specificato."},
                { "DISK_LOCATION_TIP_RO_DEF", "Il backup dei file del database verr\u00E0 eseguito fino alla posizione predefinita specifica della piattaforma all'interno della Oracle home." },
                { "DISK_BACKUP_TYPE",    "Tipo di backup su disco" 		    	},
                { "TAPE_BACKUP_TYPE",    "Tipo di backup su nastro"			},
                { "BACKUP_SET",          "Backup set"				},
                { "BACKUP_SET_TIP", "Un formato Oracle che deve essere ripristinato prima dell'utilizzo." },
                { "COMPRESSED_BACKUP_SET", "Backup set compresso"		},
                { "COMPRESSED_BACKUP_SET_TIP", "Un formato Oracle compresso che deve essere ripristinato prima dell'utilizzo." },
                { "IMAGE_COPY",          "Copia immagine"				},
                { "IMAGE_COPY_TIP", "Per eseguire il recupero \u00E8 possibile utilizzare una copia bit per bit dei file del database allo stato corrente." },
		{ "TEST_DISK",		"Test backup su disco"			},
		{ "TAPE_CONFIG",	"Impostazioni nastro"				},
		{ "CONFIGURE_TAPE",     "Configura backup su nastro"                  },
		{ "NUM_TAPES",          "Unit\u00E0 nastro"                                     },
		{ "NUM_TAPES_TIP",      "Flussi concorrenti verso le unit\u00E0 nastro"             },
		{ "MMV_EXAMPLE",        "Esempio: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"    },
		{ "MOUNT_TIP",	"Prima di eseguire il backup, caricare le unit\u00E0 nastro. Verificare che le impostazioni del nastro siano valide facendo clic su Test backup nastro prima di salvarle." },
		{ "MMV_LIBRARY",	"Parametri della libreria Media Management Vendor"		},
		{ "TEST_TAPE",          "Test backup su nastro"       	                },
                { "DISK_BACKUP_SUCCESS",     "Test backup su disco completato."		},
                { "TAPE_BACKUP_SUCCESS",     "Test backup su nastro completato."		},
                { "DISK_BACKUP_FAILURE",     "Test backup su disco non riuscito."	},
                { "TAPE_BACKUP_FAILURE",     "Test backup su nastro non riuscito."	},
		{ "NO_DEFAULT_BEAN",    "Il bean predefinito non esiste." 			},
		{ "NO_REP_CONN",	"Non esistono connessioni al repository."		},
		{ "MMV_PARMS_INTRO",	"Immettere il nome e il valore per ogni parametro del software di gestione dei supporti corrispondente. La stringa del parametro verr\u00E0 creata in base ai nomi e ai valori specificati." },
                { "NAME",               "Nome"                                                  },
                { "VALUE",              "Valore"                                                },
                { "LIMIT_SET_SIZE",     "Dimensione massima del backup set"              },
                { "LIMIT_PIECE_SIZE",     "Dimensione massima del backup piece (file)"  },
                { "LIMIT_PIECE_SIZE_TIP",     "Specificare un valore per limitare la dimensione di ciascun backup piece."	},
                { "KBYTES",             "KB"                                                    },
                { "MBYTES",             "MB"                                                    },
                { "GBYTES",             "GB"                                                    },
		{ "COPY_INTRO",         "Specificare il numero di backup identici da generare durante l'esecuzione del backup su nastro."},
		{ "NUM_DF_COPY",        "Copie dei backup dei file di dati"},
                { "NUM_DF_COPY_TIP",     "Specificare il numero di copie identiche per il backup dei file di dati." },
		{ "NUM_AL_COPY",        "Copie dei backup dei log di archivio"	},
                { "NUM_AL_COPY_TIP",     "Specificare il numero di copie identiche per i backup dei log di archivio." },
		{ "COPY_TIP",           "I seguenti parametri richiedono ulteriori interventi di configurazione su pool di supporti diversi." },
		{ "BACKUP_POLICY",	"Criteri di backup"				},
		{ "AUTOBACKUP",         "Esegui automaticamente il backup del control file e del file dei parametri del server (SPFILE) a ogni backup e modifica strutturale al database."},
		{ "AUTOBACKUP_LOCATION",    "Posizione disco backup automatico" },
		{ "AUTOBACKUP_LOCATION_TIP_RA",    "Una directory o un nome del gruppo di dischi esistente dove verr\u00E0 eseguito il backup del control file e del file dei parametri del server. Se non si specifica una posizione, il backup dei file verr\u00E0 eseguito nella posizione dell'area di recupero flash." },
		{ "AUTOBACKUP_LOCATION_TIP_NORA",    "Una directory o un nome del gruppo di dischi esistente dove verr\u00E0 eseguito il backup del control file e del file dei parametri del server. Se non si specifica una posizione, il backup dei file verr\u00E0 eseguito nella posizione predefinita specifica della piattaforma all'interno della Oracle home. La Oracle consiglia di specificare un disco diverso da quello in cui si trova la Oracle home." },
		{ "OPTIMIZE",        "Ottimizza il backup di un intero database saltando i file che non hanno subito modifiche, ad esempio i file di sola lettura e i file di dati non in linea di cui \u00E8 stato gi\u00E0 eseguito il backup." },
		{ "OPTIMIZE",        "Ottimizza il backup di un intero database saltando i file che non hanno subito modifiche, ad esempio i file di sola lettura e i file di dati non in linea di cui \u00E8 stato gi\u00E0 eseguito il backup." },
		{ "EXCLUDE_TS",         "Tablespace escluse dal backup dell'intero database" },
		{ "EXCLUDE_TS_INTRO",        "Inserire i dati in questa tabella in base alle tablespace che si desidera escludere dal backup dell'intero database. Utilizzare il pulsante Aggiungi per aggiungere le tablespace a questa tabella." },
		{ "EXCLUDE_TS_TIP",        "\u00C8 possibile eseguire il backup di queste tablespace separatamente utilizzando il backup di una tablespace." },
		{ "EDIT",         "Modifica" },
		{ "BLOCK_CHANGE_ENABLE",        "Abilita la registrazione delle modifiche ai blocchi per una maggior velocit\u00E0 dei backup incrementali." },
		{ "BLOCK_CHANGE_FILE",        "File di registrazione delle modifiche ai blocchi" },
		{ "BLOCK_CHANGE_FILE_TIP",        "Specificare una posizione e un file; in caso contrario verr\u00E0 creato un file gestito da Oracle nell'area del database." },
		{ "RETENTION_POLICY",	"Criteri di conservazione"			},
		{ "NO_DELETE",		"Mantieni tutti i backup" },
		{ "NO_DELETE_TIP",	"\u00C8 necessario eliminare manualmente qualsiasi backup." },
		{ "RECOVERY_WINDOW",	"Mantieni i backup necessari per effettuare un recupero in qualsiasi momento del numero di giorni specificato (recupero point in time)." },
		{ "RECOVERY_WINDOW_TIP",	"Intervallo di recupero" },
		{ "DAYS",		"Giorni"					},
		{ "REDUNDANCY",		"Mantieni almeno il numero specificato di backup completi per ogni file di dati." },
		{ "REDUNDANCY_TIP",	"Ridondanza"				},
		{ "NUMBER",		"Backup"				},
		{ "AVAILABLE_TS",	"Tablespace disponibili"	},
		{ "OVERRIDE_BACKUP_POLICY", "Ignora criterio di backup" },
		{ "FORCE",		"Eseguire il backup di tutti i file compresi quelli di sola lettura e quelli non in linea nel backup dell'intero database anche se non vi sono state apportate modifiche dall'ultimo backup." },
		{ "NOEXCLUDE",		"Includere tutte le tablespace nel backup del database" },
		{ "OVERRIDE_RETENTION_POLICY", "Ignora criteri di conservazione" },
		{ "NO_KEEP",		"Non ignorare i criteri di conservazione" },
		{ "KEEP",		"Conservare questo backup per il numero specificato di giorni" },
		{ "KEEP_FOREVER",	"Conservare questo backup per sempre" },
		{ "NO_POLICY",		"Per questo backup non \u00E8 possibile sostituire alcun criterio di backup o conservazione." },
		{ "UPDATE_ERR",		"Si \u00E8 verificato un errore durante la configurazione delle impostazioni di backup." },

	};
}
