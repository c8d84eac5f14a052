/*
 * Holds English labels and instructions for a synonym create, edit and view screen. Having no
 * locale suffix, this class is the base bundle that ResourceBundle reaches last in its lookup
 * chain.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class SynonymMsg extends ListResourceBundle {

    public SynonymMsg() { }

    public Object[][] getContents() {
	return contents;
    }

    /**
     * The trailing comma after the last row is legal Java and adds no entry. The escaped quotes
     * put literal quotation marks around Go.
     */
    static final Object[][] contents = {

      {"SYNONYM", "Synonym"},
      {"CREATE_SYNONYM", "Create Synonym"},
      {"EDIT_SYNONYM", "Edit Synonym"},
      {"VIEW_SYNONYM", "View Synonym"},
      {"AS_ALIAS_FOR", "As Alias For"},
      {"PUBLIC", "Public"},
      {"LOCAL", "Local"},
      {"LINK", "Link"},
      {"REMOTE", "Remote"},
      {"SERVICE_NAME", "Service Name"},
      {"REFERENCING_OBJECT", "Object (Schema.Object)"},
      {"SEL_REF_SCHEMA_OBJECT_HEADER", "Search and Select: Referenced Schema and Object"},
      {"SEARCH_SCHEMA_OBJECT_INST", "To find your item, select an object type and optionally enter a schema name and an object name to filter the data that is displayed in your result set, and then hit \"Go\" button."},


    };



}
