package oracle.sysman.db.rsc.olap;

import java.util.ListResourceBundle;

/**
 * This is German resource file for the measure folder messages.
 */
public class MeasfldrMsg_de extends ListResourceBundle
{
    /**
     * Returns the contents.
     *
     * @return     properties
     */
    public  Object[][] getContents()
    {
        // ListResourceBundle calls this only once, on the first lookup, and copies the rows into
        // its own map, so later changes to the array are not seen by getString. A row with a null
        // key or null value makes that first lookup throw NullPointerException. If a key appears
        // twice, the later row wins.
        return(contents);
    }

    /**
     * Each row is {key, value}. Keys must be exactly the strings callers ask for. A key missing
     * here is looked up in the parent bundle chain, and if none has it, getString throws
     * MissingResourceException. The backslash-u escapes keep this file pure ASCII, so it compiles
     * the same under any source encoding. When a value goes through java.text.MessageFormat, {0},
     * {1} and {2} are argument indices. In the delete question they stand for schema, cube and
     * measure in that order. A translation may move them within the sentence but must keep each
     * index tied to the same argument. The comma after the last row is legal Java and adds no
     * empty entry.
     */
    static final Object[][] contents = {
    // general string
        // title for the page
        {"CREATE_MEASFLDR", "Ordner Gr\u00f6\u00dfe erstellen"},
        {"EDIT_MEASFLDR", "Ordner Gr\u00f6\u00dfe bearbeiten: {0}"},
        {"VIEW_MEASFLDR", "Ordner Gr\u00f6\u00dfe anzeigen: {0}"},

        // title for general tab page
        {"TITLE_GENERAL", "Oracle Enterprise Manager - Ordner Gr\u00f6\u00dfe Allgemein"},

        // title for modify measures dialog
        {"TITLE_MODIFY_MEASURES", "Oracle Enterprise Manager - Gr\u00f6\u00dfen \u00e4ndern"},

        // title for view properties
        {"TITLE_VIEW", "Oracle Enterprise Manager - Ordner Gr\u00f6\u00dfe"},

        // title for modify measures
        {"MODIFY_MEASURES", "Gr\u00f6\u00dfen \u00e4ndern"},

        // chooser param for selected choices
        {"SELECTED_MEASURES", "Ausgew\u00e4hlte Gr\u00f6\u00dfen"},

        // chooser param for available choices
        {"AVAILABLE_MEASURES", "Verf\u00fcgbare Gr\u00f6\u00dfen"},

        // label for root
        {"ROOT", "<root>"},

        // title for add measures
        {"ADD_MEASURES", "Gr\u00f6\u00dfen hinzuf\u00fcgen"},
        // title for delete measure
        {"DELETE_MEASURE", "Gr\u00f6\u00dfe l\u00f6schen"},

        // header for SQL
        {"HEADER_SQL", "SQL"},


        //
        //                Message Types
        //
        //
        {"MESSAGE_TYPE_CONFIRMATION", "Best\u00e4tigung"},
        {"MESSAGE_TYPE_ERROR", "Fehler"},
        {"MESSAGE_TYPE_INFORMATION", "Information"},
        {"MESSAGE_TYPE_WARNING", "Warnung"},
        {"MESSAGE_TYPE_VALIDATION_ERROR", "Validierungsfehler"},
        {"MESSAGE_TYPE_EXCEPTION_ERROR", "Exception-Fehler"},

        // label for button add
        {"BUTTON_ADD", "Hinzuf\u00fcgen"},

        // label for button cancel
        {"BUTTON_CANCEL", "Abbrechen"},

        // label for button delete
        {"BUTTON_DELETE", "L\u00f6schen"},

        // label for button go
        {"BUTTON_GO", "Weiter"},

        // label for button no
        {"BUTTON_NO", "Nein"},

        // label for button ok
        {"BUTTON_OK", "OK"},

        // label for button select
        {"BUTTON_SELECT", "Ausw\u00e4hlen"},

        // label for button Yes
        {"BUTTON_YES", "Ja"},

        //
        //                Table Headers and Labels
        //
        //

        // string label for Cube Name column header
        {"COL_HEADER_CUBE_NAME", "Kubus-Name"},

        // string label for Measure Name column header
        {"COL_HEADER_MEASURE_NAME", "Gr\u00f6\u00dfen-Name"},

        // string label for Schema column header
        {"COL_HEADER_SCHEMA", "Schema"},

        // string label for State column header
        {"COL_HEADER_STATE", "Status"},

        // string label for Description field
        {"LABEL_DESCRIPTION", "Beschreibung"},

        // string label for Long Description field
        {"LABEL_DESCRIPTION_LONG", "Lange Beschreibung"},

        // string label for Short Description field
        {"LABEL_DESCRIPTION_SHORT", "Kurze Beschreibung"},

        // string label for Measure field
        {"LABEL_MEASURE", "Gr\u00f6\u00dfe"},

        // string label for Name field
        {"LABEL_NAME", "Name"},

        // string label for Parent field
        {"LABEL_PARENT_FOLDER", "\u00dcbergeordneter Ordner"},

        // string label for Search String field
        {"LABEL_SEARCH", "Suchen"},

        //
        //                Error Messages
        //
        //

        // error message for error
        {"ERROR_MSG_CORRECT_ERROR", "Korrigieren Sie den folgenden Fehler:"},
        // error message for specified folder name
        {"ERROR_MSG_SPECIFIED_MEASURE_FOLDER_NAME", "F\u00fcr den Ordner Gr\u00f6\u00dfe muss ein Name angegeben werden."},
        // error message for existing measure folder name
        {"ERROR_MSG_DUPLICATE_MEASURE_FOLDER_NAME", "Der Name f\u00fcr den Ordner Gr\u00f6\u00dfe ist schon in demselben \u00fcbergeordneten Ordner vorhanden."},

        //
        //                Delete Dialog Messages
        //
        //

        // body for measure
        {"MSG_DELETE_CONFIRMATION_MEASURE_BODY", "Wenn Sie eine Gr\u00f6\u00dfe l\u00f6schen, wird die Gr\u00f6\u00dfe aus diesem Ordner entfernt."},
        // question for measure
        {"MSG_DELETE_CONFIRMATION_MEASURE_QUESTION", "M\u00f6chten Sie Gr\u00f6\u00dfe (Schema:{0}, Kubus:{1}, Gr\u00f6\u00dfe: {2}) wirklich l\u00f6schen?"},

        // message for no object found
        {"MSG_NO_OBJECT_FOUND", "Kein Objekt gefunden."},

        // message for New State
        {"MSG_STATE_NEW", "Neu"},

        // tool tip for view text dialog confirm button
        {"MSG_TEXT_CONFIRM_TIP", "Dadurch wird die SQL-Anweisung f\u00fcr diesen Vorgang generiert. Die SQL-Anweisung wird erst ausgef\u00fchrt, wenn Sie auf die Schaltfl\u00e4che \"Anwenden\" im Attributblatt klicken."},

        // search item message
        {"MSG_TEXT_SEARCH_ITEM", "Um nach dem Element zu suchen, geben Sie ein Wort in das Textfeld ein und w\u00e4hlen dann die Schaltfl\u00e4che \"Weiter\". Um eine Liste aller Elemente anzuzeigen, l\u00f6schen Sie den Inhalt aller Suchfelder und klicken dann auf die Schaltfl\u00e4che \"Weiter\"."},

        // status message for successfully modified measure folder
        {"MSG_TEXT_SUCCESSFUL_MODIFIED", "Der Ordner Gr\u00f6\u00dfe {0} wurde erfolgreich ge\u00e4ndert."},

        // status message for successful SQL execution
        {"MSG_TEXT_SUCCESSFUL_SQL", "PL/SQL-Prozedur erfolgreich abgeschlossen."},

        //
        //                Error Messages
        //
        //
        // message when failed to initialize model
        {"ERR_MEASFLDR_INIT", "Das Ordnerobjekt Gr\u00f6\u00dfe konnte nicht initialisiert werden: {0}."},
        // message when client locale is null
        {"ERR_CLIENT_LOCALE", "Fehler - Null wurde f\u00fcr NLSUtil.getClientLocale() zur\u00fcckgegeben"},

        // message when general error in measure folder object.
        {"ERR_GENERAL", "Fehler bei der Verarbeitung des Ordnerobjekts Gr\u00f6\u00dfe."},
    };
}
