/*
 * Supplies the German display text for screens covering job submission, host and database
 * credentials, recovery catalog settings, database status and backup options. The class is a
 * java.util.ListResourceBundle. ResourceBundle.getBundle chooses it for a German locale because of
 * its name suffix. The base class then calls getContents once to load every key/value row into a
 * lookup map, and getString or getObject return the text stored under a requested key. Values
 * containing {0} or {1} are patterns that the caller fills with arguments before display, in the
 * java.text.MessageFormat style.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties this class to German locales when getBundle resolves a base name, so the
 * part of the class name before the suffix must match the base name that callers pass. A key
 * missing from this table is looked up next in the parent bundle that getBundle links in.
 * getString throws MissingResourceException only when no bundle in that chain holds the key.
 * Because lookup is by key and never by position, the grouping of rows below is free to change.
 */
public class CommonMsg_de extends ListResourceBundle
{
  /**
   * Overrides the protected method of ListResourceBundle with a public one, which Java allows
   * because an override may widen access, so code outside the package can also read the table
   * directly. The base class calls this lazily on the first lookup and builds a map from the
   * returned rows. It caches that map, so later lookups on the same instance do not call this
   * method again.
   */
  public Object[][] getContents() {
    // Returns the static array itself, not a copy, so every instance of this bundle and every
    // direct caller sees the same row objects.
    return contents;
  }

  static final Object contents[][] = {
                                       // common
    { "CANCEL", "Abbrechen"}, 
    { "CONTINUE", "Fortfahren"}, 
    { "NEXT", "Weiter"}, 
    { "SUBMIT_JOB", "Job weiterleiten"}, 
    { "JOBS", "Job anzeigen"}, 
    { "OK", "OK"}, 

                                       // job submission
    { "JOB_SUCCESS", "Der Job wurde erfolgreich weitergeleitet."}, 
    { "VIEW_JOB_DBCONTROL", 
      "Zur Ausf\u00fchrung dieses Jobs wird die Datenbank heruntergefahren und gemountet. " +
      "Warten Sie einen Augenblick,  bis dieser Vorgang " +
      "abgeschlossen ist. Klicken Sie auf Job anzeigen, damit Sie zu der Seite Job-Status " +
      "umgeleitet werden. M\u00f6glicherweise werden Sie aufgefordert, sich anzumelden."
    }, 
    { "JOB_FAILURE", "Die Weiterleitung des Jobs war aus folgendem Grund nicht erfolgreich"}, 
    { "SHOW_SCRIPT_INTRO", "Sie k\u00f6nnen das RMAN-Skript \u00e4ndern, bevor Sie es weiterleiten. " + 
                           "Sie k\u00f6nnen allerdings nicht zu den vorherigen Seiten des Assistenten zur\u00fcckgehen, " +
                           "wenn Sie das Skript \u00e4ndern."
    },
    { "EDIT_RMAN_SCRIPT", "RMAN-Skript bearbeiten"}, 
    { "BOUNCE_DB_DBCONTROL", "Die Datenbank wird heruntergefahren und hochgefahren/gemountet. " +
                            "Warten Sie einen Augenblick, bis dieser Vorgang abgeschlossen ist, und klicken Sie auf " +
                            "\"Aktualisieren\". Sie werden zu einer Seite umgeleitet, die Sie durch die einzelnen " +
                            "Schritte des Recovery-Assistenten f\u00fchrt."
    }, 

                                       // table buttons
    { "ADD", "Hinzuf\u00fcgen"}, 
    { "REMOVE", "Entfernen"}, 
    { "NO_ITEMS_SELECTED", "Keine Elemente ausgew\u00e4hlt"}, 

                                       // search
    { "CRITERIA", "Geben Sie Suchkriterien ein, um die Daten zu filtern, die in der Ergebnistabelle " +
                  "angezeigt werden."
    }, 
    { "SEARCH", "Suchen"}, 
    { "SEARCH_RESULTS", "Suchergebnisse"}, 
    { "GO", "Weiter"}, 

                                       // tablespace name includes
    { "TABLESPACE_NAME", "Tablespace-Name"}, 
    { "TABLESPACE_NUM", "Tablespace-Nummer"}, 

                                       // tablespace
    { "STATUS", "Status"}, 
    { "CONTENTS", "Inhalte"}, 

                                       // datafile includes
    { "DATAFILE_NAME", "Datendateiname"}, 
    { "DATAFILE_NUM", "Datendateinummer"}, 
    { "ENABLED", "Aktiviert"}, 

                                       // common file selection
    { "SELECT", "Ausw\u00e4hlen"}, 
    { "NO_TABLESPACE_ERROR", "Mindestens ein Tablespace muss ausgew\u00e4hlt sein"}, 
    { "NO_DATAFILE_ERROR", "Mindestens eine Datendatei muss ausgew\u00e4hlt sein"}, 

                                       // Job Details
    { "JOB_HEADER", "Job"}, 
    { "JOB_NAME", "Job-Name"}, 
    { "JOB_DESC", "Job-Beschreibung"}, 

                                       // Display Job Submission Error page
    { "DATABASE", "Datenbank"}, 
    { "ERROR", "Fehler"}, 

                                       // credentials
    { "HOST_CREDENTIALS", "Host-ID-Daten"}, 
    { "USERNAME", "Benutzername"}, 
    { "PASSWORD", "Kennwort"}, 
    { "OS_CREDENTIALS", "Geben Sie die ID-Daten des Benutzers ein, der den Oracle-Server-Prozess " +
                        "der Zieldatenbank ausf\u00fchrt."
    }, 
    { "OS_CREDENTIALS_BACKUP", "Um ein Backup auszuf\u00fchren, geben Sie die ID-Daten zur Anmeldung bei dem " + 
                               "Betriebssystem an."
    }, 
    { "OS_CREDENTIALS_RECOVERY", "Um eine Wiederherstellung auszuf\u00fchren, geben Sie die ID-Daten zur Anmeldung " +
                                 "bei dem Betriebssystem an."
    }, 
    { "OS_CREDENTIALS_BACKUP_SETTINGS", "Um die Backup-Einstellungen zu speichern, geben Sie die ID-Daten " +
				        "zur Anmeldung bei dem Betriebssystem an."
    }, 

    { "HOST_USER_NAME_ERROR", "Ein Host-Benutzername muss angegeben werden." }, 
    { "HOST_PASSWORD_ERROR", "Ein Host-Kennwort muss angegeben werden." }, 
    { "INCORRECT_PASSWORD_ERROR", "Benutzername oder Kennwort falsch" }, 

    { "DB_CREDENTIALS", "Datenbank-ID-Daten"}, 
    { "SYSDBA_CREDENTIALS", "Geben Sie die SYSDBA-ID-Daten f\u00fcr die Zieldatenbank ein. " +
                            "SYSDBA-ID-Daten sind erforderlich, um mit dem Vorgang fortzufahren. Sie d\u00fcrfen " +
                            "nicht leer sein."
    }, 

    { "ROLE", "Rolle"},
    { "ERROR_VALIDATION_TITLE", "Validierungsfehler"}, 
    { "ERROR_VALIDATION_TEXT", "\u00dcberpr\u00fcfen und korrigieren Sie die folgenden Fehler. " +
	 		       "Danach wiederholen Sie den Vorgang:"
    }, 
    { "VIEW_ERROR", "Fehler-Details anzeigen"}, 

                                       // catalog
    { "RC_ERROR_TITLE", "Falsche Recovery-Kataloginformationen"}, 
    { "NEW_RC_ERROR", "EM hat nicht festgestellt, dass die Zieldatenbank in einem Recovery-Katalog registriert wurde. " +
                      "Geben Sie den Recovery-Katalog an, der benutzt werden soll."
    }, 
    { "WRONG_RC_ERROR", "Die von EM gespeicherten ID-Daten des Recovery-Katalogs sind falsch. \u00c4ndern " +
                        "Sie die ID-Daten, und wiederholen Sie den Versuch."
    }, 
    { "NO_RC_ERROR", "Recovery-Katalogschema ist nicht vorhanden."}, 
    { "OLD_RC_ERROR", "Version von Recovery-Katalogschema {0}" + 
                      " ist mit dieser Version von RMAN nicht kompatibel."
    },

                                       // target database
    { "WARNING", "Warnung"}, 
    { "TARGET_UNREGISTERED", "Zieldatenbank nicht im Recovery-Katalog registriert."}, 
    { "TARGET_REGISTERED", "Zieldatenbank wurde im Recovery-Katalog registriert."}, 
    { "TARGET_ERROR_TITLE", "Fehler in Zieldatenbank"}, 
    { "NO_DB_KEY_ERROR", "Ziel-DB_KEY konnte nicht aus Recovery-Katalog abgerufen werden"}, 

                                       // job submission
    { "JOB_SUBMISSION_SUCCESS", "Job {0} wurde erfolgreich an {1} weitergeleitet"},   
    { "JOB_SUBMISSION_FAILURE", "Fehler beim Weiterleiten von Job"}, 

                                       // catalog information
    { "EDIT_RC", "Recovery-Kataloginformationen bearbeiten"},     
    { "RC_USERNAME", "Recovery-Katalog-Benutzername"}, 
    { "RC_PASSWORD", "Recovery-Katalog-Kennwort"}, 
    { "RC_DB", "Recovery-Katalog-Datenbank"}, 
    { "SPECIFY_RC_DB", "Geben Sie eine Recovery-Katalog-Datenbank an."}, 
    { "RC_DB_KNOWN", "W\u00e4hlen Sie eine bekannte Datenbank"}, 
    { "RC_DB_NEW", "Geben Sie eine neue Datenbank an"}, 
    { "HOST", "Host"}, 
    { "PORT", "Port"}, 
    { "SID", "SID"},    

                                       // displayDbStateBeforeBackup
    { "CURRENT_DB_INFO", "Aktuelle Datenbankinformation"}, 
    { "DB_STATUS", "Aktueller Status"}, 
    { "ARCHIVELOG_MODE", "ARCHIVELOG-Modus"}, 
    { "NUM_DF_NEED_RECOVERY", "Media Recovery f\u00fcr Datendateien erforderlich"}, 
    { "NUM_DF_CORRUPTED", "Datendateien mit besch\u00e4digten Bl\u00f6cken"}, 
    { "OFFLINE_TS", "Offline-Tablespaces"}, 
    { "ONGOING_BACKUPS", "Fortlaufende Backups"}, 
    { "ONGOING_BACKUP_WARNING", "Mindestens ein aktiver Backup-Prozess ermittelt."}, 

                                       // displayDbStateBeforeRecoveryStart
    { "CF_TYPE", "Kontrolldateityp"}, 
    { "BACKUP_CF", "Die Datenbank wird mit einer Backup-Kontrolldatei wiederhergestellt."}, 
    { "CREATED_CF", "Die Datenbank wird mit einer erstellten Kontrolldatei wiederhergestellt."}, 
    { "STANDBY_CF", "Die Datenbank befindet sich im Standby-Modus."}, 

                                       // misc
    { "INFORMATION", "Information"}, 
    { "DEFAULT", "Standard"}, 
    { "NOT_SPECIFIED", "nicht angegeben"}, 
    { "NOT_SUPPORTED_SE", "in Oracle Standard Edition nicht unterst\u00fctzt"}, 

    { "SYSDBA_REQUIRED", "Sie m\u00fcssen sich als SYSDBA bei der Datenbank anmelden, um fortzufahren. Um " +
                         "sich erneut als SYSDBA anzumelden, m\u00fcssen Sie sich zuerst abmelden."
    }, 
    { "CONNECT_AS", "Anmelden als"}, 
    { "OSDBA_REQUIRED", "Der angegebene Benutzer ist kein DBA-Mitglied. Die DBA-Mitgliedschaft ist erforderlich, " +
			"weil die Datenbank als Nicht-SYSDBA-Rolle angemeldet ist."
    }, 
    { "TRACKING_NOT_ENABLED_ERR", "Wenn Sie eine Block Change Tracking-Datei angeben, m\u00fcssen Sie auch das " +
 			          "Block Change Tracking aktivieren."
    }, 
    { "TRACKING_FILE_NOT_SET_ERR", "Da der Datenbankbereich nicht festgelegt ist, m\u00fcssen Sie eine " +
				"Block Change Tracking-Datei angeben."
    }, 
    { "COMPRESSED_COMPATIBLE_ERROR", "Um das komprimierte Backup Set zu unterst\u00fctzen, muss die " +
				     "datenbank-kompatible Version auf 10.0.0 oder h\u00f6her festgelegt werden."
    },
    { "INC_BACKUP_TITLE",  "Inkrementelles Backup" }, 
    { "COPY_INCR_ERR",  "Eine inkrementelle Backup-Strategie wird bei dem Platten-Backup-Typ mit Image-Kopie " +
			"nicht unterst\u00fctzt. Geben Sie eine andere Backup-Strategie an, oder legen " +
			"Sie den Platten-Backup-Typ auf Backup Set oder komprimiertes Backup Set fest."
    },
    { "RC_PASSWORD_ERROR",  "Kennwort des Recovery-Katalogs muss angegeben werden."}, 
    { "RC_USER_NAME_ERROR",  "Benutzername des Recovery-Katalogs muss angegeben werden."},

    { "MMV_EXAMPLE1", "Beispiel 1: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)" },
    { "MMV_EXAMPLE2", "Beispiel 2: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)" }

  };
}
