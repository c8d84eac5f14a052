/*
 * Adapts the generic selection-table bean to the import's source users, keeping selected and
 * available users in the parent ImportBean as String arrays and copying them to and from Vectors
 * on each call. It shows one column, headed by the message for USER, and setParentBean must
 * receive an ImportBean before the other accessors are used, or the cast there throws.
 */
package oracle.sysman.emo.util.data;

import java.util.Vector;

import oracle.sysman.emo.util.DBJobObject;

public class ImportSelUsersTableBean extends SelTableBean {

    private ImportBean m_parentBean = null;

    public void setParentBean(DBJobObject parentBean){
        m_parentBean = (ImportBean)parentBean;
    }

    public DBJobObject getParentBean(){
        return m_parentBean;
    }

    public String getExportString(String MsgID){
        return m_parentBean.getExportString(MsgID);
    }

    public void setSelObjects(Vector objects){
        String objectsArray[] = new String[objects.size()];
        objects.copyInto(objectsArray);
        // Failures from the parent are ignored; the data source, if built, still receives the
        // list.
        try{
            m_parentBean.setSelectedFromUsers(objectsArray);
        }catch(Exception ex){
        };
		if(m_tableDataSource != null){
			m_tableDataSource.setTableData(objects);
		}
    }

    public Vector getSelObjects(){
        Vector objects = new Vector();
        String objectsArray[] = m_parentBean.getSelectedFromUsers();
        for(int i=0; i<objectsArray.length; i++){
            objects.add(objectsArray[i]);
        }
        return objects;
    }

    public void setAvailObjects(Vector objects){
        String objectsArray[] = new String[objects.size()];
        objects.copyInto(objectsArray);
        m_parentBean.setAvailableFromUsers(objectsArray);
    }

    public Vector getAvailObjects(){
        Vector objects = new Vector();
        String objectsArray[] = m_parentBean.getAvailableFromUsers();
        for(int i=0; i<objectsArray.length; i++){
            objects.add(objectsArray[i]);
        }
        return objects;
    }

    public String[] getColumnNames(){
        String columnNames[] = new String[1];
        columnNames[0] = getExportString("USER");
        return columnNames;
    }

    public int getColumnCount(){
        return 1;
    }

}
