package oracle.sysman.emo.adm.storage.controlfile;

import java.util.Vector;

/**
 *  Helps handle a dynamic list of ControlfileRecSecTuples with add, remove, etc
 */
public class ControlfileRecSecTupleList extends Vector implements Cloneable {

    public ControlfileRecSecTupleList() {
    }

    // ControlfileRecSecTuple is a bean
    public static ControlfileRecSecTuple createATuple() {
        return new ControlfileRecSecTuple();
    }

    public void addTuple(ControlfileRecSecTuple tuple) {
        addElement(tuple);
    }

    public ControlfileRecSecTuple tupleAtIndex(int index) {
        // An index at or past the end gives null, but a negative index still throws from
        // elementAt.
        if (index < size()) {
            return (ControlfileRecSecTuple) elementAt(index);
        } else {
            return null;
        }
    }

    public void removeAllTuples() {
        removeAllElements();
    }

    public Object clone() {
        // Makes a deep copy: each tuple is a new object with the same field strings, so changes to
        // a cloned tuple never reach the original list.
        ControlfileRecSecTupleList clone = new ControlfileRecSecTupleList();
        for (int index = 0; index < size(); index++) {
            // get the tuple to copy
            ControlfileRecSecTuple copyToTuple = new ControlfileRecSecTuple();
            ControlfileRecSecTuple copyFromTuple = tupleAtIndex(index);
            // copy the tuple
            copyToTuple.m_type = copyFromTuple.m_type;
            copyToTuple.m_size = copyFromTuple.m_size;
            copyToTuple.m_total = copyFromTuple.m_total;
            copyToTuple.m_used = copyFromTuple.m_used;
            copyToTuple.m_description = copyFromTuple.m_description;
            // add the tuple
            clone.addTuple(copyToTuple);
        }
        return clone;
    }

    /**
     * Return a String representation of all the attributes in this class.
     */
    public String
    toString() {
        String output = "ControlfileRecSecTupleList : \n";
        // An empty list prints only the header line.
        for (int index = 0; index < size(); index++) {
            ControlfileRecSecTuple tuple = tupleAtIndex(index);
            output = output + "  " + tuple + "\n";
        }
        return output;
    }
}
