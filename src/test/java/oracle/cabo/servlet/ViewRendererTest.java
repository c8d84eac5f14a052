package oracle.cabo.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** What the plain renderer shows of the beans that the pages set, signed in through the login page. */
public class ViewRendererTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run("render", "insert into v$instance (version, instance_name, host_name, status) values ('10.2.0.1.0', 'render1', 'host7', 'OPEN')",
        "insert into v$database (log_mode) values ('ARCHIVELOG')",
        "insert into sys.dba_objects (owner, object_name, object_type, status) values ('SCOTT', 'RAISE', 'PROCEDURE', 'VALID')",
        "insert into sys.dba_source values ('SCOTT', 'RAISE', 'PROCEDURE', 1, 'PROCEDURE raise IS BEGIN NULL; END;')",
        "insert into sys.dba_sequences values ('SCOTT', 'SEQ', 1, 1000, 1, 'N', 'N', 20, 1)");
    assertEquals("302", signIn("render")[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The home and sequence pages show their beans' values by name; a page's error shows its message. */
  @Test
  public void beansShowTheirValuesByName() throws Exception
  {
    String[] r = request("/em/console/database/home?event=doLoad&target=render&type=oracle_database", null);
    assertTrue(r[1], r[1].contains("<dt>instanceName</dt><dd>render1</dd>") && r[1].contains("<dt>host</dt><dd>host7</dd>")
               && r[1].contains("<dt>archiveLogMode</dt><dd>Enabled</dd>"));
    r = request("/em/console/database/schema/sequence?target=render&type=oracle_database&sname=SCOTT&oname=SEQ&otype=SEQUENCE&event=view", null);
    assertTrue(r[1], r[1].contains("<dt>maxVal</dt><dd>1000</dd>"));
    run("render", "drop synonym public.dba_hist_wr_control");
    r = request("/em/console/database/instance/workloadRepos?target=render&type=oracle_database", null);
    assertTrue(r[1], r[1].contains("<dt>message</dt><dd>oracle.bali.share.util.UnhandledException: "));
    assertTrue(r[1], r[1].contains("Table &quot;DBA_HIST_WR_CONTROL&quot; not found"));
  }

  /** The object search's links, built from the servlet path, are shown under the context path and open the object. */
  @Test
  public void objectSearchLinksOpen() throws Exception
  {
    String[] r = request("/em/console/database/databaseObjectsSearch?target=render&type=oracle_database&otype=schema"
                         + "&event=search&schemaName=SCOTT&objectType=PROCEDURE", null);
    Matcher link = Pattern.compile("<a href=\"(/em/console/database/schema/procedure\\?[^\"]*)\">RAISE</a>").matcher(r[1]);
    assertTrue(r[1], link.find());
    r = request(link.group(1).replace("&amp;", "&"), null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>sourceCode</dt><dd> IS BEGIN NULL; END;</dd>"));
  }
}
