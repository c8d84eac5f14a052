package oracle.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Vector;

import oracle.net.common.dataStore.FileDataStore;
import oracle.net.common.netObject.NetService;
import oracle.net.config.AddressConfig;
import oracle.net.config.Config;
import oracle.net.config.Listener;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.nl.NVFactory;
import oracle.sysman.emo.net.common.addr.TCPAddress;
import oracle.sysman.emo.net.config.listener.StaticServiceAttributes;
import oracle.sysman.emo.net.config.srvc.AddressAttributes;

import org.junit.Test;

/** The net configuration job: listener.ora and tnsnames.ora read, edited and written back. */
public class NetConfigurationTest
{
    private static final String LISTENER_ORA =
        "# listener file\n"
        + "LISTENER =\n"
        + "  (DESCRIPTION_LIST =\n"
        + "    (DESCRIPTION =\n"
        + "      (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1521))\n"
        + "      (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC))\n"
        + "    )\n"
        + "  )\n"
        + "SID_LIST_LISTENER =\n"
        + "  (SID_LIST =\n"
        + "    (SID_DESC = (SID_NAME = orcl)(ORACLE_HOME = /u01/oh)(GLOBAL_DBNAME = orcl.example))\n"
        + "    (SID_DESC = (SID_NAME = PLSExtProc)(ORACLE_HOME = /u01/oh)(PROGRAM = extproc)\n"
        + "      (ENVS = \"EXTPROC_DLLS=ANY,LANG=C\"))\n"
        + "  )\n"
        + "MY_LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1600))\n"
        + "TRACE_LEVEL_LISTENER = ADMIN\n"
        + "PASSWORDS_LISTENER = (A1B2, C3D4)\n";

    private Config writeListenerOra() throws Exception
    {
        File file = File.createTempFile("listener", ".ora");
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        out.write(LISTENER_ORA);
        out.close();
        Config config = new Config(null, 1, null);
        config.setFilename(3, file.getPath());
        return config;
    }

    /** Static services as the listener bean reads them: each SID_DESC into StaticServiceAttributes. */
    @Test
    public void listenerStaticServicesAreRead() throws Exception
    {
        Config config = writeListenerOra();
        String[] names = Listener.enumListeners(config);
        assertEquals(2, names.length);
        Listener listener = new Listener(config, "LISTENER");
        String[] sidDescs = listener.enumSID_DESCs();
        assertEquals(2, sidDescs.length);

        StaticServiceAttributes db = new StaticServiceAttributes();
        db.init(new NVFactory().createNVPair(sidDescs[0]));
        assertTrue(db.m_bDbService);
        assertEquals("orcl", db.m_sid);
        assertEquals("/u01/oh", db.m_oracleHome);
        assertEquals("orcl.example", db.m_gdbname);

        StaticServiceAttributes other = new StaticServiceAttributes();
        other.init(new NVFactory().createNVPair(sidDescs[1]));
        assertFalse(other.m_bDbService);
        assertEquals("extproc", other.m_programName);
        assertEquals("C", other.getProgramEnvValue("LANG"));

        // parameters of this listener only, not those of MY_LISTENER
        assertEquals("ADMIN", listener.getParameter("TRACE_LEVEL"));
        assertEquals("(A1B2, C3D4)", listener.getParameter("PASSWORDS"));
        assertNull(new Listener(config, "MY_LISTENER").getParameter("TRACE_LEVEL"));
    }

    /** An endpoint's port edited through its protocol address and written back to listener.ora. */
    @Test
    public void listenerPortIsChangedAndSaved() throws Exception
    {
        Config config = writeListenerOra();
        Listener listener = new Listener(config, "LISTENER");
        TCPAddress tcp = new TCPAddress(firstAddress(listener.enumEndpoints()));
        assertEquals("dbhost", tcp.getHost());
        assertEquals("1521", tcp.getParam("PORT"));
        tcp.setParam("PORT", "1522");
        listener.setParameter("LOGGING", "OFF");
        listener.saveAs(config, true, "LISTENER");

        StringWriter written = new StringWriter();
        config.writeToStream(3, written);
        Config reread = new Config(null, 1, null);
        reread.setStream(3, new StringReader(written.toString()));
        Listener saved = new Listener(reread, "LISTENER");
        assertEquals("1522", new TCPAddress(firstAddress(saved.enumEndpoints())).getParam("PORT"));
        assertEquals("OFF", saved.getParameter("LOGGING"));
        assertEquals(2, saved.enumSID_DESCs().length);
        assertEquals("1600", new TCPAddress(firstAddress(new Listener(reread, "MY_LISTENER").enumEndpoints())).getParam("PORT"));

        Listener.delete(reread, "LISTENER");
        assertEquals(1, Listener.enumListeners(reread).length);
        assertNull(new Listener(reread, "MY_LISTENER").getParameter("PASSWORDS"));
    }

    private static AddressConfig firstAddress(Enumeration endpoints)
    {
        while (endpoints.hasMoreElements())
        {
            SchemaObjectConfig node = (SchemaObjectConfig)endpoints.nextElement();
            if (node.isA() == 0)
                return (AddressConfig)node;
            AddressConfig found = firstAddress(node.children.elements());
            if (found != null)
                return found;
        }
        return null;
    }

    /** Net services of tnsnames.ora as the services page loads them. */
    @Test
    public void tnsnamesServicesAreLoaded() throws Exception
    {
        String tnsnames =
            "SALES =\n  (DESCRIPTION =\n    (ADDRESS = (PROTOCOL = TCP)(HOST = h1)(PORT = 1521))\n"
            + "    (CONNECT_DATA = (SERVICE_NAME = sales.example))\n  )\n"
            + "IFILE = /u01/oh/network/admin/more.ora\n"
            + "OLD = (DESCRIPTION = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = h2)(PORT = 1600)))"
            + "(CONNECT_DATA = (SID = old)))\n";
        FileDataStore store = new FileDataStore(new StringReader(tnsnames));
        Vector services = new Vector();
        AddressAttributes.load(store, services);
        assertEquals(2, services.size());
        NetService sales = (NetService)services.elementAt(0);
        assertEquals("SALES", sales.getName());
        assertEquals("sales.example", sales.getFirstDescription().getConnectData().getSERVICE_NAME());
        NetService old = (NetService)services.elementAt(1);
        assertEquals("old", old.getFirstDescription().getConnectData().getSID());
        assertEquals("h2", old.getFirstDescription().getAddressList().getAddressAt(0)._getParameter("HOST"));

        store.getNetServiceHandler().removeElement("OLD");
        StringWriter out = new StringWriter();
        store.setStreamOutput(out);
        store.getNetServiceHandler().save();
        Vector reloaded = new Vector();
        AddressAttributes.load(new FileDataStore(new StringReader(out.toString())), reloaded);
        assertEquals(1, reloaded.size());
        assertTrue(out.toString().indexOf("IFILE = /u01/oh/network/admin/more.ora") >= 0);
    }
}
