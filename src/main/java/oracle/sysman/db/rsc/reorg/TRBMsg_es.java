/*
 * Supplies Spanish message text for a database reorganization tool, covering severity labels,
 * error contexts, online-reorganization restrictions, tablespace and object checks, impact-report
 * headings, generated-script text, space warnings and parameter validation messages. Text is held
 * as key/value pairs in one static table, and ListResourceBundle reads that table through
 * getContents to answer key lookups. The "_es" suffix on the class is the name
 * ResourceBundle.getBundle looks for when it resolves a Spanish locale. Many values hold
 * MessageFormat placeholders such as {0}. The bundle returns those patterns unformatted, so the
 * caller must substitute the arguments.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * Declares no logic of its own beyond getContents, so every lookup behaviour (getString,
 * getObject, keySet, parent fallback) comes from ListResourceBundle. Callers request text with
 * four-digit string keys, for example getString("4006"). The leading digit groups the messages: 0
 * for labels, 1 for error contexts, 2 and 3 for online and ROWID reorganization notes, 4 for
 * object checks, 5 for the impact report, 6 for script text, 7 for space warnings and 8 for
 * parameter checks.
 */
public class TRBMsg_es extends ListResourceBundle
                       implements TRBMsgID
{
  /**
   * Each row must be a two-element {String key, value} pair, and ListResourceBundle throws
   * NullPointerException on load if either element is null. Row order does not affect lookup
   * because the pairs are copied into a map, so "0006" placed before "0001" is harmless. Keys are
   * compared as strings, so the leading zeros are significant: "0007" matches but "7" does not.
   * Arguments are positional. In 7001, {2} appears twice, so arguments ("USERS", "10", "MB", "25")
   * yield "disponible: 10MB" and "necesario: 25MB". Entries 7008 and 7010 need seven arguments,
   * {0} through {6}.
   */
  static final Object[][]
  contents =
  {
    { "0006",
      "" 
    },
    {
      "0007",
      "Excepci\u00f3n Inesperada: {0}" 
    }, 
    {
      "0001",
      "FATAL" 
    },     
    {
      "0002",
      "ERROR" 
    },     
    {
      "0010",
      "RESOURCE WARNING" 
    },     
    {
      "0003",
      "WARNING" 
    },     
    {
      "0004",
      "INFORMATION" 
    },     
    {
      "0005",
      "NO ERRORS" 
    },     
    {
      "0008",
      "Sistema" 
    },
    {
      "0009",
      "Plan" 
    },
    {
      "1001",
      "Se ha producido al acceder a la base de datos destino." 
    },
    {
      "1002",
      "Se ha producido al procesar las dependencias entre objetos." 
    },
    {
      "1003",
      "Se ha producido al generar el archivo de comandos SQL." 
    },
    {
      "1005",
      "Se ha producido al inicializar el traductor de reorganizaci\u00f3n." 
    },
    {
      "1006",
      "Se ha producido una excepci\u00f3n SQL inesperada. : {0} " 
    },    
    {
      "1007",
      "Se ha producido una excepci\u00f3n de conexi\u00f3n perdida inesperada. : {0} " 
    },    
    {
      "2001", 
      "La reorganizaci\u00f3n de este objeto no se puede realizar en l\u00ednea." 
    },
    {
      "2005",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de tablas que no tengan una clave primaria definida."
    },
    {
      "2006",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de tablas que contengan una columna LONG, ADT o FILE."
    },
    {
      "2007",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de las tablas propiedad de {0}. "
    },
    {
      "2008",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de tablas con vistas materializadas. "
    },
    {
      "2009",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de tablas que est\u00e9n en una vista materializada o en una tabla replicada. "
    },
    {
      "2010",
      "La reorganizaci\u00f3n de \u00edndices en l\u00ednea s\u00f3lo se proporciona para \u00edndices normales o \u00edndices de nivel superior de tablas organizadas por \u00edndices."
    },
    {
      "2011",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de \u00edndices de bitmap."
    }, 
    {
      "2012",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de \u00edndices agrupados."
    },
    {
      "2013",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de \u00edndices de uni\u00f3n de bitmap."
    },
    {
      "2014",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de tablas. La reorganizaci\u00f3n de tablas en l\u00ednea necesita un servidor de la versi\u00f3n 9.0.1 o superior."
    },
    {
      "2015",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de tablas organizadas por \u00edndices comprimidas en versiones del servidor anteriores a 9.0."
    },
    {
      "2016",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de tablas organizadas por \u00edndices que contengan columnas LOB en versiones del servidor anteriores a 9.0."
    },
    {
      "2017",
      "No se puede realizar una reorganizaci\u00f3n paralela en l\u00ednea de tablas organizadas por \u00edndices en versiones del servidor anteriores a 9.0."
    },
    {
      "2018",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea de tablas particionadas organizadas por \u00edndices en versiones del servidor anteriores a 9.0."
    },
    {
      "2019",
      "No se puede realizar una reorganizaci\u00f3n en l\u00ednea del segmento de desbordamiento de una tabla organizada por \u00edndices en versiones del servidor anteriores a 9.0."
    },
    {
      "3001",
      "Seleccione el m\u00e9todo de reorganizaci\u00f3n de ROWID si desea reorganizar esta tabla en l\u00ednea."
    },
    {
      "3002",
      "Esta acci\u00f3n se puede realizar porque se ha seleccionado el m\u00e9todo de reorganizaci\u00f3n de ROWID."
    },
    {
      "3003",
      "Esta tabla no tiene claves primarias. Se puede reorganizar en l\u00ednea mediante el m\u00e9todo de ROWID, pero no se ha seleccionado esta opci\u00f3n."
    },
    {
      "3004",
      "Esta tabla no tiene claves primarias. Se reorganizar\u00e1 en l\u00ednea mediante el m\u00e9todo de ROWID."
    },
    {
      "4001",
      "Excepci\u00f3n de afirmaci\u00f3n: {0}" 
    }, 
    {
      "4002",
      "No se ha podido inicializar el objeto: {0}" 
    },
    {
      "4003",
      "Obteniendo dependientes del tablespace {0}..." 
    },
    {
      "4004",
      "Obteniendo dependientes de \u00edndice de {0} tablas..." 
    },
    {
      "4005",
      "Generando un archivo de comandos de reorganizaci\u00f3n para {0} objetos..."
    },
    {
      "4006",
      "El tablespace {0} no existe en la base de datos destino." 
    },
    {
      "4007", 
      "No est\u00e1 soportada la reorganizaci\u00f3n de este tablespace." 
    },
    {
      "4008",
      "Oracle no soporta la reorganizaci\u00f3n de este tablespace." 
    },
    {
      "4009",
      "Se ha encontrado {0} tipo de objeto {1}.{2}. Actualmente, este tipo de objeto no est\u00e1 soportado." 
    },
    {
      "4010",
      "El tablespace {0} contiene el segmento no soportado {1}.{2} de tipo {3}. La reorganizaci\u00f3n de este tipo de segmento no est\u00e1 soportada." 
    },
    {
      "4011",
      "El tablespace {0} contiene el segmento de rollback: {1}.{2}. La reorganizaci\u00f3n de los segmentos de rollback no est\u00e1 soportada."
    },
    {
      "4012",
      "El tablespace {0} contiene el agrupamiento {1}.{2}. La reorganizaci\u00f3n de los agrupamientos o de las tablas agrupadas individuales no est\u00e1 soportada." 
    },
    {
      "4013",
      "El tablespace {0} contiene la tabla de objetos {1}.{2}. La reorganizaci\u00f3n de las tablas de objetos no est\u00e1 soportada." 
    },
    {
      "4014", 
      "El tablespace {0} contiene una tabla anidada {1}.{2} cuya tabla principal es {3}.{4} est\u00e1 particionada. La reorganizaci\u00f3n de las tablas anidadas cuando la tabla principal est\u00e9 anidada no est\u00e1 soportada." 
    },
    {
      "4015",
      "El tablespace {0} contiene informaci\u00f3n del diccionario de datos." 
    },
    {
      "4016",
      "El tablespace {0} es un tablespace temporal. La reorganizaci\u00f3n de tablespaces s\u00f3lo est\u00e1 disponible para los tablespaces permanentes." 
    },
    {
      "4017", 
      "El tablespace {0} es un tablespace de deshacer. La reorganizaci\u00f3n de los tablespaces de deshacer no est\u00e1 soportada." 
    },
    {
      "4018",
      "El tablespace {0} no est\u00e1 online o es de s\u00f3lo lectura. La reorganizaci\u00f3n de tablespaces s\u00f3lo est\u00e1 disponible para los tablespaces online de lectura/escritura." 
    },
    {
      "4019",
      "Se ha intentado reorganizar un objeto del esquema SYS. Oracle no soporta la modificaci\u00f3n de los datos de las tablas de diccionarios de datos, porque puede afectar de forma permanente y negativa al funcionamiento de la base de datos." 
    },
    {
      "4020",
      "No se ha podido reorganizar {0} {1}.{2}. El objeto no existe en la base de datos destino o su reorganizaci\u00f3n no est\u00e1 soportada." 
    },
    {
      "4021", 
      "No se ha encontrado la partici\u00f3n {0} para la columna LOB {1} de {2} {3}.{4}. Puede que la columna LOB no exista."
    },
    {
      "4022", 
      "No se ha encontrado el segmento de desbordamiento para la partici\u00f3n {0} de {1} {2}.{3}. Puede que el segmento de desbordamiento no exista." 
    },
    {
      "4023",
      "No se ha encontrado la partici\u00f3n {0} de {1} {2}.{3}. Puede que la partici\u00f3n no exista." 
    },
    {
      "4024",
      "No se ha encontrado la subpartici\u00f3n {0} de {1} {2}.{3}. Puede que la subpartici\u00f3n no exista." 
    },
    {
      "4025",
      "No se ha encontrado la columna LOB {0} de {1} {2}.{3}. Puede que la columna LOB no exista."
    },
    {
      "4026",
      "No se ha encontrado el segmento de desbordamiento de {0} {1}.{2}. Puede que el segmento de desbordamiento no exista."
    },
    {
      "4027",
      "Elimine el objeto de la reorganizaci\u00f3n y regenere el archivo de comandos." 
    },
    {
      "4028",
      "Esta tabla es parte de un agrupamiento. La reorganizaci\u00f3n de las tablas agrupadas no est\u00e1 soportada."
    },
    {
      "4029",
      "Aseg\u00farese de que este objeto no forma parte del diccionario de datos antes de realizar la ejecuci\u00f3n del archivo de comandos."
    },
    {
      "4030",
      "No se puede realizar una reorganizaci\u00f3n de tablas con una columna LONG y una columna que es de uno de los siguientes tipos de dato: LOB, FILE, TIMESTAMP o ADT."
    },
    {
      "4031",
      "Este tablespace contiene segmentos de la papelera de reciclaje de las tablas que se han borrado. No se puede reorganizar."
    },
    {
      "4032",
      "Utilice el comando PURGE TABLESPACE para eliminar los segmentos de la papelera de reciclaje del tablespace y vuelva a intentar la reorganizaci\u00f3n."
    },
    {
      "4033",
      "No se pueden reorganizar en l\u00ednea una o m\u00e1s tablas. Durante la reorganizaci\u00f3n, no se puede garantizar la disponibilidad e integridad de los datos."
    },
    {
      "4034",
      "Aseg\u00farese de mantener la integridad de los datos durante la ejecuci\u00f3n del archivo de comandos de reorganizaci\u00f3n."
    },
    {
      "5001",
      "*** Se ha producido un error durante la generaci\u00f3n de los archivos de comandos. Revise el informe de impacto para obtener informaci\u00f3n adicional. Saliendo..."
    },
    {
      "5002",
      "IMPACT REPORT" 
    },     
    {
      "5003",
      "Nombre del Plan:" 
    },     
    {
      "5004",
      "Destino:" 
    },     
    {
      "5005",
      "Nivel de Mensaje M\u00e1s Grave:" 
    },     
    {
      "5006",
      "Advertencias y Errores de Generaci\u00f3n de Archivos de Comandos" 
    },     
    {
      "5007",
      "Resumen de Generaci\u00f3n de Archivos de Comandos" 
    },     
    {
      "5008",
      "La siguiente tabla resume las advertencias y errores que se han detectado durante la generaci\u00f3n del archivo de comandos." 
    },     
    {
      "5009",
      "No hay errores ni advertencias de generaci\u00f3n del archivo de comandos." 
    },     
    {
      "5010",
      "Tipo de Objeto" 
    },     
    {
      "5011",
      "Nombre del Objeto" 
    },     
    {
      "5012",
      "Notas" 
    },     
    {
      "5013",
      "Generaci\u00f3n Iniciada:" 
    },     
    {
      "5014",
      "Generaci\u00f3n Terminada:" 
    },     
    {
      "5015",
      "Copiar datos: " 
    },     
    {
      "5016",
      "La reorganizaci\u00f3n incluye una tabla con una columna LONG. Para soportar la reorganizaci\u00f3n de las tablas con columnas LONG mayores que 32 KB, el procedimiento externo MGMT$REORG_MOVELONGCOMMAND se debe configurar adecuadamente. Se ha determinado que, actualmente, este proceso externo no est\u00e1 configurado como se esperaba."
    },     
    {
      "5017",
      "Configure SQL*Net adecuadamente para permitir que llame al proceso de servicio del procedimiento externo." 
    },    
    {
      "6001",
      "Secci\u00f3n de Cabecera del Archivo de Comandos" 
    },    
    {
      "6002",
      "Controlador de Ejecuci\u00f3n del Archivo de Comandos" 
    },    
    {
      "6003",
      "Iniciando reorganizaci\u00f3n" 
    },    
    {
      "6004",
      "Ejecuci\u00f3n del archivo de comandos terminada" 
    },    
    {
      "6005",
      "Ejecutando como usuario: " 
    },     
    {
      "6006",
      "Copiando datos mediante: " 
    },     
    {
      "6007",
      "-- Fallo al copiar con el bloque PLSQL debido al tama\u00f1o de long. Utilizando Mgmt$Reorg_MoveLongCommand para realizar la reorganizaci\u00f3n." 
    },     
    {
      "6008",
      "Fallo al copiar los datos long." 
    },     
    {
      "6009",
      "Reorganizaci\u00f3n terminada. Iniciando fase de limpieza." 
    },
    {
      "6010",
      "Iniciando la limpieza de las tablas de recuperaci\u00f3n" 
    },
    {
      "6011",
      "Ha terminado la limpieza de las tablas de recuperaci\u00f3n" 
    },
    {
      "6012",
      "Iniciando la limpieza de los procedimientos generados" 
    },
    {
      "6013",
      "Ha terminado limpieza de los procedimientos generados" 
    },
    {
      "6014",
      "*** Hay errores en el archivo de comandos. ***" 
    },
    {
      "6015",
      "*** El archivo de comandos no se ejecutar\u00e1.    ***" 
    },
    {
      "6016",
      "*** Hay ADVERTENCIAS DE RECURSOS en el archivo de comandos. ***" 
    },
    {
      "6017",
      "*** Corrija los problemas antes de ejecutar el archivo de comandos.      ***" 
    },
    {
      "6018",
      "*** Hay ADVERTENCIAS en el archivo de comandos. ***" 
    },
    {
      "6019",
      "Revise el Informe de Impacto." 
    },
    {
      "6020",
      "  Base de datos destino:\t{0}" 
    },
    {
      "6021",
      "  Archivo de comandos generado en:\t{0}" 
    },
    {
      "6022",
      "ADVERTENCIA al comprobar los privilegios... Nombre de Usuario: " 
    },    
    {
      "6023",
      "El usuario no tiene privilegios de DBA."
    },
    {
      "6024",
      "El archivo de comandos fallar\u00e1 si intenta realizar operaciones sin el privilegio adecuado."
    },
    {
      "6025",
      "ERROR al seleccionar o insertar de la tabla:"
    },
    {
      "6026",
      "ERROR al acceder a la tabla:"
    },
    {
      "6027",
      "ERROR al suprimir la entrada de la tabla:"
    },
    {
     "6028",
     "EXCEPCI\u00d3N NOTFOUND de sql_text: "
    },
    {
      "6029",
      "Procesando permisos en el objeto mediante: "
    },
    {
      "6030",
      "ERROR al ejecutar los pasos"
    },
    {
      "7001",
      "No hay suficiente espacio libre en el tablespace {0}.\nEspacio libre disponible: {1}{2}.\nEspacio libre necesario: {3}{2}."
    },
    {
      "7002",
      "No hay suficiente espacio libre en el tablespace {0}.\nEspacio libre disponible con extensi\u00f3n autom\u00e1tica:  {1}{2}.\nEspacio libre necesario: {3}{2}."
    },
    {
      "7003",
      "Aumente el tama\u00f1o del tablespace {0} al valor sugerido en la advertencia de recursos para el tablespace {0}."
    },
    {
      "7004",
      "No hay suficiente cuota de tablespace para el tablespace {0}.\nCuota de tablespace disponible: {1}{2}.\nCuota de tablespace necesaria: {3}{2}."
    },
    {
      "7005",
      "Aumente la cuota del usuario {0} en el tablespace {1} al valor sugerido en la advertencia de recursos para el usuario {0}."
    },
    {
      "7006",
      "El valor de extensiones m\u00e1ximas es demasiado bajo.\nValor actual de MAXEXTENTS: {0} extensiones."
    },
    {
      "7007",
      "Aumente el valor de MAXEXTENTS hasta al menos {0} extensiones."
    },
    {
      "7008",
      "No hay suficiente espacio libre en el tablespace {0}.\nPueden fallar algunas operaciones relacionadas con el tablespace {0}.\nEspacio libre inicial: {1}{2}.\nEspacio libre final (asumiendo aumento de tama\u00f1o): {3}{4}.\nEspacio libre m\u00ednimo: {5}{6}."
    },
    {
      "7009",
      "Aumente el tama\u00f1o del tablespace {0} hasta al menos {1}{2}."
    },
    {
      "7010",
      "No hay suficiente espacio libre en el tablespace {0} incluso con extensi\u00f3n autom\u00e1tica.\nPueden fallar algunas operaciones relacionadas con el tablespace {0}.\nEspacio libre inicial: {1}{2}.\nEspacio libre final (asumiendo aumento de tama\u00f1o): {3}{4}.\nEspacio libre m\u00ednimo: {5}{6}."
    },
    {
      "7011",
      "Aumente el tama\u00f1o del tablespace {0} hasta al menos {1}{2}."
    },
    {
      "7012",
      "No hay suficiente cuota de tablespace para el usuario {0} en el tablespace {1}.\nPueden fallar algunas operaciones que el usuario {0} est\u00e1 realizando en el tablespace {1}."
    },
    {
      "7013",
      "Aumente la cuota de tablespace para el usuario {0} en el tablespace {1} hasta al menos {2}{3}."
    },
    {
      "7014",
      "Hay suficiente espacio libre en el tablespace {0}. \nEspacio libre inicial: {1}{2}.\nEspacio libre final: {3}{4}.\nEspacio libre m\u00ednimo: {5}{6}."
    },
    {
      "7015",
      "Hay suficiente espacio libre en el tablespace {0}. \nEspacio libre inicial con extensi\u00f3n autom\u00e1tica: {1}{2}.\nEspacio libre final: {3}{4}.\nEspacio libre m\u00ednimo: {5}{6}."
    },
    {
      "7016",
      "Hay suficiente cuota de tablespace para el usuario {0}."
    },
    {
      "7017",
      ""
    },
    {
      "7018",
      "El tablespace {0} est\u00e1 offline, no se puede asignar espacio ni reconstruir objetos que existan en este tablespace."
    },
    {
      "7019",
      "Ponga el tablespace {0} online."
    },
    {
      "7020",
      "El tablespace {0} es de s\u00f3lo lectura, no se puede asignar espacio en \u00e9l."
    },
    {
      "7021",
      "Convierta el tablespace {0} en lectura/escritura o cree el objeto en otro tablespace."
    },
    {
      "7022",
      "Se ha detectado una operaci\u00f3n relacionada con el tablespace {0}. Este tablespace no existe en la base de datos destino."
    },
    {
      "7023",
      "Especifique el tablespace existente y regenere el archivo de comandos."
    },
    {
      "7024",
      "El tablespace {0} es un tablespace temporal y, por lo tanto, no puede asignar objetos de esquema en este tablespace."
    },
    {
      "7025",
      "Especifique el tablespace permanente y regenere el archivo de comandos."
    },
    {
      "7026",
      "El tablespace {0} es un tablespace de deshacer y, por lo tanto, no puede asignar objetos de esquema en este tablespace."
    },
    {
      "7027",
      "Especifique un tablespace adecuado y regenere el archivo de comandos."
    },
    {
      "7028",
      "Se ha producido una excepci\u00f3n inesperada durante la predicci\u00f3n de fallos. Como resultado, estas comprobaciones no se han realizado."
    },
    {
      "7029",
      "Este tablespace se ha cambiado o se est\u00e1 cambiando a gesti\u00f3n de segmentos AUTO. Este tablespace no puede contener columnas LOB en esta versi\u00f3n del servidor."
    },
    {
      "7030",
      "Seleccione un tablespace diferente para la columna LOB o no lo mueva de su tablespace actual."
    },
    {
      "8001",
      "No se ha podido utilizar DBMS_REDEFINITION para realizar una reorganizaci\u00f3n en l\u00ednea en versiones del servidor anteriores a 9i."
    },
    {
      "8002",
      "Se ha intentado generar un archivo de comandos de reorganizaci\u00f3n de tablespaces, pero no se ha especificado ning\u00fan tablespace."
    },
    {
      "8003",
      "Se ha intentado generar un archivo de comandos de reorganizaci\u00f3n de tablespaces, pero no se ha especificado ning\u00fan tablespace de trabajo temporal."
    },
    {
      "8004",
      "No se ha podido utilizar el tablespace de cambio de nombre en versiones del servidor anteriores a 10."
    },
    {
      "8005",
      "Se ha especificado el tablespace de cambio de nombre y el tablespace de trabajo temporal. Seleccione uno de ellos."
    },
    {
      "8006",
      "El identificador de archivo de comandos debe ser mayor que 0."
    },
    {
      "8007",
      "El nombre de archivo del archivo de comandos es nulo."
    },
    {
      "8008",
      "El nombre de archivo de spool es nulo."
    },
    {
      "8009", 
      "El nombre de usuario es nulo."
    },
    {
      "8010",
      "El tama\u00f1o de ejemplo debe ser mayor que 0 y menor que 100."
    },
    {
      "8011",
      "No se ha podido utilizar AUTO_SAMPLE_SIZE antes de la versi\u00f3n 9.0.1."
    }
  };

  /**
   * ListResourceBundle calls this lazily, on the first key lookup or keySet call. It copies every
   * pair into its internal lookup map, so later lookups read that map rather than this method.
   */
  public Object[][] getContents() 
  {
    // Returns the same static table on every call, so all instances of this bundle share one set
    // of pairs.
    return contents;
  }
}
