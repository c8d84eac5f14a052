/*
 * Holds the Spanish text for the same 20 verification keys as the default bundle. Standard
 * ResourceBundle lookup returns it for Spanish locales, and any key missing here falls back to
 * DBVerifyMsg.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Message bundle for all verification messages
 */
public class DBVerifyMsg_es extends ListResourceBundle
{

  /**
   * Returns the static array directly, so lookups always read this one table.
   */
  public Object[][] getContents()
  {
    return
      contents;
  }

  /**
   * Accented letters are written as Unicode escapes, so the source stays plain ASCII. The joined
   * pieces carry their own leading or trailing spaces so the words stay apart. ERR_FAILEDFORK and
   * ERR_FAILEDEXEC share one text, and ERR_ARCHIVE_DIR_ACCESS keeps the two-newline break.
   */
  static final Object[][] contents =
  {

    {DBVerifyMsgID.ERR_NOREPCON,
      "No se ha definido el argumento de conexi\u00F3n al repositorio."},
    {DBVerifyMsgID.ERR_NOTARGET,
      "No se ha definido el nombre del destino ni los argumentos de tipo."},
    {DBVerifyMsgID.ERR_NOCREDENTIALS,
      "No se ha definido el argumento de credencial."},
    {DBVerifyMsgID.ERR_NOFILE,
      "No se ha definido el argumento de nombre de archivo."},
    {DBVerifyMsgID.ERR_NODIR,
      "No se ha definido el argumento de nombre de directorio."},
    {DBVerifyMsgID.ERR_NOURL,
      "No se ha podido recuperar la direcci\u00F3n URL del repositorio. Compruebe" +
      " el nombre de destino especificado y su tipo de destino correspondiente. Otras causas " +
      "posibles: El EMD remoto no apunta al servidor Web o no se ha cargado" +
      " la informaci\u00F3n de destino remoto."},
    {DBVerifyMsgID.ERR_NOCLIENT,
      "No se ha podido crear el cliente EMD remoto."},
    {DBVerifyMsgID.ERR_REMOTEOPS,
      "La operaci\u00F3n remota ha fallado. Causas posibles: Fallo en la" +
      " ejecuci\u00F3n del archivo de comandos Perl remoto."},
    {DBVerifyMsgID.ERR_COMMEXCEPTION,
      "Una operaci\u00F3n remota ha devuelto una excepci\u00F3n. Causas posibles: No" +
      " se puede acceder al EMD remoto."},
    {DBVerifyMsgID.ERR_EXTERNAL,
      "Error del proceso externo."},
    {DBVerifyMsgID.ERR_NON_EXTERNAL,
      "Error del proceso no externo."},
    {DBVerifyMsgID.ERR_NOSETUID,
      "El proceso de comando no era setuid para root."},
    {DBVerifyMsgID.ERR_NOSUCHUSER,
      "El usuario especificado no existe en este sistema."},
    {DBVerifyMsgID.ERR_BADPASSWORD,
      "Verifique que el nombre de usuario y la contrase\u00F1a son correctos."},
    {DBVerifyMsgID.ERR_FAILEDRUN,
      "Ha especificado un nombre de usuario y una contrase\u00F1a v\u00E1lidos" +
      " para el host, pero se ha producido un fallo en el proceso de conexi\u00F3n por un motivo" +
      " desconocido."},
    {DBVerifyMsgID.ERR_FAILEDFORK,
      "No hay suficientes procesos disponibles para ejecutar el comando en el host remoto."},
    {DBVerifyMsgID.ERR_FAILEDEXEC,
      "No hay suficientes procesos disponibles para ejecutar el comando en el host remoto."},
    {DBVerifyMsgID.ERR_INTERRUPTED,
      "Algo, probablemente la intervenci\u00F3n del usuario, ha parado el comando " +
      "remoto antes de terminar en el sistema remoto."},
    {DBVerifyMsgID.ERR_CONNUNKNOWN,
      "La operaci\u00F3n remota ha fallado debido a un motivo desconocido."},      
    {DBVerifyMsgID.ERR_ARCHIVE_DIR_ACCESS,
      "Para clonar una base de datos de RAC, todos los threads deben compartir un \u00FAnico destino" +
      " de archive log local o los destinos de archive log locales de cada thread deben ser accesibles desde todas las instancias." +
      "\n\nSalga del asistente, vuelva a configurar la base de datos para cumplir este requisito e " +
      "intente la operaci\u00F3n de clonaci\u00F3n de nuevo."}

  };

} // end of class
