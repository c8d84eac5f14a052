/*
 * Supplies German text for the ADDM keys as a ListResourceBundle subclass whose name carries the
 * _de suffix. That suffix is how ResourceBundle.getBundle selects it for German locales when
 * loading the HDMMsg family. getContents hands over the static table, and the library builds a key
 * map from it on first lookup. Any key not found in that map is looked up in the parent, which
 * getBundle sets to the base HDMMsg. Keys come from HDMMsgID, so this table and the English one
 * line up by constant rather than by row position.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This class is used to provide the localizable messages and labels on pages, buttons.
 */

@SuppressWarnings("serial")
public class HDMMsg_de extends ListResourceBundle
{



  /**
   * Rows pair each key with its German value. They follow a different order from HDMMsg and are
   * padded with spaces between key and value, and neither matters because lookup is by key through
   * a hash map. The first row's key is the literal "HDM", equal to HDMMsgID.HDM. A translated
   * pattern must keep the same placeholder numbers as the English one, because the caller passes
   * its arguments by index: HDM_CREATED_WITH_EXECUTION_ERROR keeps {0} for the task and {1} for
   * the error. Some values, such as "ADDM", "AM", "PM" and "ADDM Advisor", stay as in English. A
   * null key or value would make the first lookup throw NullPointerException.
   */
  static final Object [][] contents = {
      { "HDM"                                     , "ADDM" }, 

      { HDMMsgID.HDM_FINDINGS_HEADER              , "Automatic Database Diagnostic Monitor (ADDM)" }, 


      { HDMMsgID.TASK_DETAIL_HEADER               , "Performance-Analyse"}, 

      { HDMMsgID.GENERAL_HEADER                   , "Allgemein" }, 

      { HDMMsgID.REPORT_HEADER                   ,  "Bericht anzeigen" }, 
      
      { HDMMsgID.SAVE_TO_FILE                   ,  "In Datei speichern" }, 
      
      { HDMMsgID.VIEW_SNAPSHOTS_BUTTON            , "Snapshots anzeigen" }, 

      { HDMMsgID.START_TIME                       , "Startzeit von Zeitraum" }, 

      { HDMMsgID.END_TIME                       , "Endzeit" }, 

      { HDMMsgID.DURATION                       , "Dauer von Zeitraum (Minuten)" }, 

      { HDMMsgID.DB_ELAPSED_TIME                , "Datenbankzeit (Minuten)" }, 

      { HDMMsgID.TASK_OWNER                     , "Task-Eigentümer" },

      { HDMMsgID.TASK_NAME                      , "Task-Name" }, 

      { HDMMsgID.AVERAGE_ACTIVE_SESSIONS        , "Durchschnittliche aktive Sessions" } , 

      { HDMMsgID.FINDING_TABLE_HEADER           , "Ergebnisse"}, 

      { HDMMsgID.FINDING_TABLE_COL_HEADER       , "Ergebnis"}, 

      { HDMMsgID.IMPACT_TABLE_COL_HEADER        , "Auswirkung (%)"}, 

     { HDMMsgID.RECOMMENDATION_SUMMARY_TABLE_COL_HEADER, "Empfehlungen"}, 

     { HDMMsgID.MILLISEC                       , "Millisekunden" }, 

     { HDMMsgID.SEC                            , "Sekunden"}, 

     { HDMMsgID.MINUTES                        , "Minuten" }, 

     { HDMMsgID.STATUS                         , "Status"  }, 

     { HDMMsgID.ERROR_MESSAGE                  , "Fehlermeldung"  }, 

     { HDMMsgID.REFRESH_BUTTON                 , "Aktualisieren" },  


     { HDMMsgID.NO_HDM_TASK_LABEL                 , "Keine ADDM-Ausführung ist verfügbar" }, 

     { HDMMsgID.INVALID_HDM_TASK               , "Task mit Task-ID {0} ist nicht mehr vorhanden"},

     { HDMMsgID.NO_HDM_TASK_FOR_SNAPSHOT               , "Für diesen Snapshot-Bereich ist keine ADDM-Ausführung vorhanden." },

     { HDMMsgID.NON_PROBLEMS_HEADER           , "Ergebnisse zur Information"},

     { HDMMsgID.SHOW_NON_PROBLEMS             , "Ergebnisse zur Information anzeigen"},

     { HDMMsgID.HIDE_NON_PROBLEMS             , "Ergebnisse zur Information verbergen"},

     { HDMMsgID.NO_FINDING_MESSAGE             , "ADDM hat während dieses Zeitraums keine Probleme gefunden"}, 

     { HDMMsgID.FINDING_DETAILS_HEADER             , "Details zu Performance-Ergebnissen"}, 

     { HDMMsgID.FINDING_HEADER             , "Ergebnis"}, 
  
     { HDMMsgID.IMPACT_HEADER             , "Auswirkung (Minuten)"}, 

     { HDMMsgID.RECOMMENDATION_HEADER             , "Empfehlungen"},

     { HDMMsgID.RECO_COL_HEADER             , "Kategorie"}, 

     { HDMMsgID.BENEFIT_COL_HEADER             , "Vorteil (Minuten)"},

     { HDMMsgID.ACTION_LABEL             , "Aktion"},

     { HDMMsgID.SQL_TEXT_LABEL             , "SQL-Text"},

     { HDMMsgID.SQL_ID_LABEL             , "SQL ID"}, 

     { HDMMsgID.MESSAGE_LABEL             , "Meldung"}, 

     { HDMMsgID.SQL_TUNING_ADVISOR_BUTTON_LABEL , "Advisor jetzt ausführen" },

     { HDMMsgID.SEGMENT_ADVISOR_BUTTON_LABEL , "Segment Advisor ausführen" },

     { HDMMsgID.VIEW_RATIONALE_LINK_LABEL    , "Begründung anzeigen" },

     { HDMMsgID.ADDITIONAL_INFO_HEADER       , "Zusätzliche Informationen" }, 

     { HDMMsgID.NO_REC_AVAILABLE_MESSAGE       , "Keine Empfehlung verfügbar" }, 

     { HDMMsgID.WAIT_CLASS_INFO_HEADER       , "Informationen zu Wait-Klasse" }, 

     { HDMMsgID.WAIT_CLASS_CHART_TITLE       , "Aufgliederung von Datenbankzeit für Analysezeitraum" }, 

     { HDMMsgID.WAIT_CLASS       , "Wait-Klasse" },

     { HDMMsgID.WAIT_TIME       , "Wait (Sekunden)" }, 

     { HDMMsgID.CLOSE_BUTTON       , "Schließen" }, 

     { HDMMsgID.FINDINGS_PATH_HEADER       , "Ergebnis-Pfad" }, 

     { HDMMsgID.RUN_SELECTED_SQL_TUNING_ADVISOR       , "SQL Tuning Advisor ausführen" }, 

     { HDMMsgID.MULTISELECT_REC_TABLE_LABEL       , "Element(e) auswählen und ..." }, 
   
     { HDMMsgID.NO_SQL_TO_TUNE       , "Zur Ausführung von SQL Tuning Advisor wurden keine SQL-Anweisungen ausgewählt" }, 
     
     { HDMMsgID.CHOOSE_HDM_TASK                , "Datenbankaktivität" }, 
     
     { HDMMsgID.CHOOSE_HDM_DESC                , "Das ausgewählte Symbol unter dem Diagramm identifiziert den Zeitraum der Performance-Analyse. Klicken Sie auf ein anderes Symbol, um einen anderen Analysezeitraum zu wählen." }, 

     { HDMMsgID.CHOOSE_HDM_DESC_2               , "Der schattierte Abschnitt in dem Diagramm identifiziert den Zeitraum, der von der Analyse abgedeckt wird. Klicken Sie auf die Symbole unter dem Diagramm, um einen anderen Analysezeitraum auszuwählen." }, 

     { HDMMsgID.RUN_HDM_BTN                    , "ADDM Task erstellen..."  }, 

     { HDMMsgID.RUN_HDM_HEADER                 , "ADDM ausführen" },

     { HDMMsgID.CREATE_HDM_TASK                , "ADDM Task erstellen" }, 
     
     { HDMMsgID.EDIT_HDM_TASK                , "ADDM Task bearbeiten" }, 


     { HDMMsgID.SNAPSHOT_RANGE                 , "Snapshot-Bereich"  }, 

     { HDMMsgID.SNAPSHOT_RANGE_DESC             , "Wählen Sie Startzeit oder Endzeit, um diese Zeiten anzugeben. Danach wählen " +
                                                  "Sie einen Snapshot, um die Zeit auszuwählen. "  }, 
     { HDMMsgID.SPECIFY_PERIOD                 , "Dauer" }, 

     { HDMMsgID.START_DATE_LABEL                 , "Startdatum" }, 

     { HDMMsgID.START_TIME_LABEL              , "Startzeit" }, 

     { HDMMsgID.CLICK_TO_SELECT_RUNS          , "Klicken Sie hier, um die ADDM-Ausführungen von {0} bis {1} auszuwählen." }, 

     { HDMMsgID.CLICK_TO_SELECT_SNAPSHOT     , "Klicken Sie hier, um den Snapshot von {0} bis {1} auszuwählen" }, 

     { HDMMsgID.END_DATE_LABEL                , "Enddatum" }, 

     { HDMMsgID.END_TIME_LABEL             , "Endzeit" }, 

     { HDMMsgID.AM_LABEL                  , "AM" }, 

     { HDMMsgID.PM_LABEL                  , "PM" }, 

     { HDMMsgID.EDIT_HDM_HEADER               , "ADDM Advisor" }, 

     { HDMMsgID.HDM_RUN_SUCCESS_MSG          , "Task {0} wurde erstellt und erfolgreich ausgeführt" }, 

     { HDMMsgID.HDM_CREATED_WITH_EXECUTION_ERROR, "Task {0} wurde erstellt, der folgende Fehler ist jedoch " +
            "während der Ausführungszeit aufgetreten: {1}" }, 

     { HDMMsgID.INVALID_DURATION              , "Die Endzeit muss nach der Startzeit liegen."}, 

     { HDMMsgID.RESET_CONFIRMATION_MSG       , "Alle bestehenden Empfehlungen und Zwischendaten für diese Task " +
            "werden entfernt. Soll der Vorgang fortgesetzt werden? " }, 

     { HDMMsgID.IMPLEMENT_REC_COMFIRMATION    , "Möchten Sie den Parameter wirklich in den empfohlenen Wert ändern?" }, 

     { HDMMsgID.IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION, "Beachten Sie, dass Parameter {0} aktuell auf {1} festgelegt ist. Dies unterscheidet " +
            "sich von der Einstellung {2} zum Zeitpunkt der Empfehlung." }, 

     { HDMMsgID.IMPLEMENT_BUTTON_LABEL        ,  "Implementieren" }, 

     { HDMMsgID.DB_HOME_HDM_FINDINGS_TABLE_HEADER        ,  "ADDM-Analyse" }, 

     { HDMMsgID.DB_HOME_HDM_FINDINGS_SUMMARY_LABEL        ,  "ADDM-Ergebnisse" }, 

     { HDMMsgID.DB_HOME_HDM_FINDINGS_NA        ,  "Keine ADDM-Ausführung verfügbar" },

     { HDMMsgID.NO_REPORT_ALLOWED        ,  "Sie können den Bericht der ADDM-Task eines anderen Benutzers " +
            "nicht anzeigen." },

     { HDMMsgID.PERIOD_END_TIME              , "Endzeit von Zeitraum" }, 

     { HDMMsgID.SNAPSHOT_RANGE_DESC_2          , "Wählen Sie Startzeit oder Endzeit von Zeitraum, um diese Zeiten anzugeben. " +
                                                  "Danach wählen Sie einen Snapshot, um die Zeit zu wählen. Wenn mehrere Snapshots " +
                                                  "in der Nähe des ausgewählten Snapshots liegen, wählen Sie einen Snapshot aus der " +
                                                  "Liste."  }

  };


  public Object[][] getContents()
  {
    // Returns the static table itself, so every HDMMsg_de instance is built from the same array.
    return contents;
  }


}
