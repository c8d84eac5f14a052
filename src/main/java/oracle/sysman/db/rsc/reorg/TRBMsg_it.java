/*
 * Supplies the Italian text for a table of message keys by filling a standard Java
 * ListResourceBundle. The bundle is built from the static two-column table: ListResourceBundle
 * calls getContents the first time a key is looked up and loads every key/value pair into its own
 * lookup map. Each key is a four-digit string whose leading digit matches the series named in the
 * table's comments. Values carrying {n} placeholders follow java.text.MessageFormat pattern
 * syntax. Callers substitute the arguments when they format the looked-up text.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited getString or getObject methods. A key missing from this table
 * is passed to whatever parent bundle ResourceBundle.getBundle linked in; if no bundle has it, a
 * MissingResourceException is thrown. The class holds no state besides the static table, so every
 * instance resolves every key to the same text.
 */
public class TRBMsg_it extends ListResourceBundle implements TRBMsgID {

	/**
	 * ListResourceBundle calls this to build its lookup map and needs every row to be a
	 * two-element array with a non-null String key and a non-null value. A null in either place
	 * makes that load fail with a NullPointerException. If two rows shared a key, the later row
	 * would replace the earlier one in the map. The row order in the table therefore has no effect
	 * on lookups, which is why the keys need not be sorted.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{ "0006", "" },
		{ "0007",					"Eccezione imprevista: {0}" },
		{ "0001",					"FATAL" },
		{ "0002",					"ERROR" },
		{ "0010",					"AVVERTENZA SULLE RISORSE" },
		{ "0003",					"AVVERTENZA" },
		{ "0004",					"INFORMAZIONI" },
		{ "0005",					"NESSUN ERRORE" },
		{ "0008",					"Sistema" },
		{ "0009",					"Piano" },

		// all the caused by messages
		{ "1001",					"Ci\u00F2 si \u00E8 verificato durante l'accesso al database di destinazione." },
		{ "1002",					"Ci\u00F2 si \u00E8 verificato durante l'elaborazione delle dipendenze tra oggetti." },
		{ "1003",					"Ci\u00F2 si \u00E8 verificato durante la generazione dello script SQL." },
		{ "1005",					"Ci\u00F2 si \u00E8 verificato durante l'inizializzazione del translator Riorganizzazione." },

		{ "1006",					"Si è verificata un''eccezione SQL imprevista. : {0} " },
		{ "1007",					"Si è verificata un''eccezione imprevista di interruzione della connessione. : {0} " },
		{ "2001",					"Impossibile eseguire la riorganizzazione in linea di questo oggetto." },

		{ "2005",					"Impossibile eseguire la riorganizzazione in linea delle tabelle per le quali non è stata definita una chiave primaria." },
		{ "2006",					"Impossibile eseguire la riorganizzazione in linea delle tabelle contenenti una colonna LONG, una colonna ADT oppure una colonna FILE. " },
		{ "2007",					"Impossibile eseguire la riorganizzazione in linea delle tabelle di proprietà di {0}. " },
		{ "2008",					"Impossibile eseguire la riorganizzazione in linea delle tabelle con viste materializzate. " },
		{ "2009",					"Impossibile eseguire la riorganizzazione in linea delle tabelle che sono viste materializzate oppure tabelle replicate. " },
		{ "2010",					"La riorganizzazione in linea degli indici è disponibile solo per gli indici normali oppure per gli indici di livello superiore nelle tabelle organizzate a indice." },
		{ "2011",					"Impossibile eseguire la riorganizzazione in linea degli indici bitmap." },
		{ "2012",					"Impossibile eseguire la riorganizzazione in linea degli indici in cluster." },
		{ "2013",					"Impossibile eseguire la riorganizzazione in linea degli indici bitmap join." },
		{ "2014",					"Impossibile eseguire la riorganizzazione in linea delle tabelle. La riorganizzazione in linea delle tabelle richiede che il server sia della versione 9.0.1 o successiva." },
		{ "2015",					"Impossibile eseguire la riorganizzazione in linea delle tabelle organizzate a indice compresse con versioni del server precedenti alla 9.0." },
		{ "2016",					"Impossibile eseguire la riorganizzazione in linea delle tabelle organizzate a indice contenenti colonne LOB con versioni del server precedenti alla 9.0." },
		{ "2017",					"Impossibile eseguire la riorganizzazione in linea delle tabelle organizzate a indice con versioni del server precedenti alla 9.0." },
		{ "2018",					"Impossibile eseguire la riorganizzazione in linea delle tabelle organizzate a indice partizionate con versioni del server precedenti alla 9.0." },
		{ "2019",					"Impossibile eseguire la riorganizzazione in linea del segmento di overflow di una tabella organizzata a indice con versioni del server precedenti alla 9.0." },
		
		// reorg_live
		{ "3001",					"Selezionare il metodo di riorganizzazione ROWID se si desidera riorganizzare in linea questa tabella." },
		{ "3002",					"Ci\u00F2 \u00E8 possibile perch\u00E9 \u00E8 stato selezionato il metodo di riorganizzazione ROWID." },
		{ "3003",					"Questa tabella non ha una chiave primaria. Pu\u00F2 essere riorganizzata in linea utilizzando il metodo ROWID, ma questa opzione non \u00E8 stata selezionata." },
		{ "3004",					"Questa tabella non ha una chiave primaria. Verr\u00E0 riorganizzata in linea utilizzando il metodo ROWID." },

		{ "4001",					"Eccezione dell''asserzione: {0}" },
		{ "4002",					"Impossibile inizializzare l''oggetto: {0}" },
		{ "4003",					"Recupero degli elementi dipendenti della tablespace {0} in corso..." },
		{ "4004",					"Recupero degli elementi dipendenti dell''indice delle tabelle {0} in corso..." },
		{ "4005",					"Generazione dello script di riorganizzazione per {0} oggetti in corso..." },

		// 4006-4018 - tablespace group
		{ "4006",					"La tablespace {0} non esiste nel database di destinazione." },
		{ "4007",					"La riorganizzazione di questa tablespace non è supportata." },
		{ "4008",					"Oracle non supporta la riorganizzazione di questa tablespace." },
		{ "4009",					"Rilevato {0} oggetto di tipo {1}.{2}. Questo tipo di oggetto non è attualmente supportato." },
		{ "4010",					"La tablespace {0} contiene il segmento non supportato {1}.{2} di tipo {3}. La riorganizzazione di questo tipo di segmento non è supportata." },
		{ "4011",					"La tablespace {0} contiene il segmento di rollback: {1}.{2}. La riorganizzazione dei segmenti di rollback non è supportata." },
		{ "4012",					"La tablespace {0} contiene il cluster {1}.{2}. La riorganizzazione dei cluster o delle singole tabelle in cluster non è supportata." },
		{ "4013",					"La tablespace {0} contiene la object table {1}.{2}. La riorganizzazione delle object table non è supportata." },
		{ "4014",					"La tablespace {0} contiene una tabella nidificata {1}.{2} la cui tabella padre {3}.{4} è partizionata. Non è supportata la riorganizzazione delle tabelle nidificate se la tabella padre è partizionata." },
		{ "4015",					"La tablespace {0} contiene informazioni sul dizionario dati." },
		{ "4016",					"La tablespace {0} è una tablespace temporanea. La riorganizzazione delle tablespace è disponibile solo per le tablespace permanenti." },
		{ "4017",					"La tablespace {0} è una tablespace di undo. La riorganizzazione delle tablespace di undo non è supportata." },
		{ "4018",					"La tablespace {0} non è in linea oppure è di sola lettura. La riorganizzazione delle tablespace è disponibile solo per le tablespace in linea in modalità Lettura/scrittura." },

		// 4019-4029
		{ "4019",					"Si è tentato di riorganizzare un oggetto nello schema SYS. Oracle non supporta la modifica dei dati nelle tabelle del dizionario dati, in quanto tale operazione può incidere negativamente, in modo permanente, sul funzionamento del database." },
		{ "4020",					"Impossibile riorganizzare {0} {1}.{2}. È possibile che l''oggetto non esista nel database di destinazione oppure che la relativa riorganizzazione non sia supportata." },
		{ "4021",					"Impossibile trovare la partizione {0} per la colonna LOB {1} di {2} {3}.{4}. È possibile che la colonna LOB non esista." },
		{ "4022",					"Impossibile trovare il segmento di overflow per la partizione {0} di {1} {2}.{3}. È possibile che il segmento di overflow non esista." },
		{ "4023",					"Impossibile trovare la partizione {0} di {1} {2}.{3}. È possibile che la partizione non esista." },
		{ "4024",					"Impossibile trovare la partizione secondaria {0} di {1} {2}.{3}. È possibile che la partizione secondaria non esista." },
		{ "4025",					"Impossibile trovare la colonna LOB {0} di {1} {2}.{3}. È possibile che la colonna LOB non esista." },
		{ "4026",					"Impossibile trovare il segmento di overflow di {0} {1}.{2}. È possibile che il segmento di overflow non esista." },
		{ "4027",					"Rimuovere l'oggetto dalla riorganizzazione e rigenerare lo script." },
		{ "4028",					"Questa tabella fa parte di un cluster. La riorganizzazione delle tabelle in cluster non è supportata." },
		{ "4029",					"Prima di eseguire lo script, assicurarsi che questo oggetto non appartenga al dizionario dati." },
		// invalid move command with a LONG column
		{ "4030",					"Impossibile eseguire la riorganizzazione delle tabelle con una colonna LONG e un'altra colonna il cui tipo di dati è : LOB, FILE, TIMESTAMP oppure ADT." },
		// 4031 - recycle bin segments of dropped tables
		{ "4031",					"Questa tablespace contiene segmenti del cestino dalle tabelle eliminate. Impossibile eseguire la riorganizzazione." },
		{ "4032",					"Utilizzare il comando PURGE TABLESPACE per rimuovere i segmenti del cestino dalla tablespace ed eseguire nuovamente la riorganizzazione." },
		{ "4033",					"Impossibile riorganizzare in linea una o più tabelle. Impossibile garantire la disponibilità e l'integrità dei dati durante la riorganizzazione." },
		{ "4034",					"Assicurarsi che l'integrità dei dati venga garantita durante l'esecuzione dello script di riorganizzazione." },
			
		// 5xxx series ... reports

		{ "5001",					"*** Si è verificato un errore durante la generazione dello script. Per ulteriori informazioni, vedere il report sull'impatto. Chiusura in corso..." },
		{ "5002",					"IMPACT REPORT" },
		{ "5003",					"Nome piano:" },
		{ "5004",					"Oggetto:" },
		{ "5005",					"Livello dei messaggi di errore più gravi:" },
		{ "5006",					"Generazione dello script: avvertenze ed errori" },
		{ "5007",					"Riepilogo generazione script" },
		{ "5008",					"La seguente tabella riepiloga eventuali avvertenze ed errori rilevati durante la generazione dello script." },
		{ "5009",					"Nessuna avvertenza o errore nella generazione dello script." },
		{ "5010",					"Object type" },
		{ "5011",					"Nome oggetto" },
		{ "5012",					"Note" },
		{ "5013",					"Inizio generazione:" },
		{ "5014",					"Generazione completata:" },
		{ "5015",					"Copia dati: " },
		{ "5016",					"La riorganizzazione include una tabella con una colonna di tipo LONG. Per supportare la riorganizzazione di tabelle contenenti colonne di tipo LONG maggiori di 32 KB, la procedura esterna MGMT$REORG_MOVELONGCOMMAND deve essere configurata correttamente. È stato rilevato che questa procedura esterna non è stata configurata correttamente come previsto." },
		{ "5017",					"Configurare SQL*Net correttamente per consentire la chiamata al processo del servizio della procedura esterna." },
		
		// 6xxx series ... script 

		{ "6001",					"Sezione di intestazione dello script" },
		{ "6002",					"Controller dell'esecuzione dello script" },
		{ "6003",					"Inizio della riorganizzazione in corso" },
		{ "6004",					"Esecuzione dello script completata" },
		{ "6005",					"Esecuzione come utente: " },
		{ "6006",					"Copia dei dati mediante: " },
		{ "6007",					"-- Copia con blocco PLSQL non riuscita a causa delle dimensioni dei dati LONG. Verrà utilizzato Mgmt$Reorg_MoveLongCommand per eseguire la riorganizzazione." },
		{ "6008",					"Copia dei dati LONG non riuscita." },
		{ "6009",					"Riorganizzazione completata. Avvio della fase di cleanup in corso." },
		{ "6010",					"Inizio del cleanup delle tabelle di recupero in corso" },
		{ "6011",					"Cleanup delle tabelle di recupero completato" },
		{ "6012",					"Inizio del cleanup delle procedure generate in corso" },
		{ "6013",					"Cleanup delle procedure generate completato" },
		{ "6014",					"*** Lo script contiene errori. ***" },
		{ "6015",					"*** Lo script non verrà eseguito.    ***" },
		{ "6016",					"*** Lo script contiene AVVERTENZE SULLE RISORSE. ***" },
		{ "6017",					"*** Risolvere i problemi prima di eseguire lo script.      ***" },
		{ "6018",					"*** Lo script contiene AVVERTENZE. ***" },
		{ "6019",					"Analizzare il report sull'impatto." },
		{ "6020",					"  Database di destinazione:\t{0}" },
		{ "6021",					"  Script generato alle:\t{0}" },
		{ "6022",					"AVVERTENZA durante la verifica dei privilegi... Nome utente: " },
		{ "6023",					"L''utente non dispone dei privilegi DBA. " },
		{ "6024",					"L''esecuzione dello script non riuscirà se tenterà di eseguire delle operazioni per le quali non si dispone di privilegi appropriati. " },
		{ "6025",					"ERRORE durante la selezione o l''inserimento dalla tabella: " },
		{ "6026",					"ERRORE durante l''accesso alla tabella: " },
		{ "6027",					"ERRORE durante l''eliminazione della voce dalla tabella: " },
		{ "6028",					"NOTFOUND EXCEPTION di sql_text: " },
		{ "6029",					"Elaborazione dei privilegi sull''oggetto mediante: " },
		{ "6030",					"ERRORE durante l''esecuzione dei passi " },
		
		// 7xxx series ... alerts 
		
		// space alerts 
		{ "7001",					"Spazio libero insufficiente nella tablespace {0}.\nSpazio libero disponibile: {1}{2}.\nSpazio libero richiesto: {3}{2}." },
		{ "7002",					"Spazio libero insufficiente nella tablespace {0}.\nSpazio libero disponibile con estensione automatica: {1}{2}.\nSpazio libero richiesto: {3}{2}." },
		{ "7003",					"Aumentare le dimensioni della tablespace {0} fino a raggiungere il valore suggerito nell''avvertenza sulle risorse per la tablespace {0}." },
		
		{ "7004",					"Quota di tablespace insufficiente per la tablespace {0}.\nQuota disponibile di tablespace: {1}{2}.\nQuota richiesta di tablespace: {3}{2}." },
		{ "7005",					"Aumentare la quota dell''utente {0} nella tablespace {1} fino al valore suggerito nell''avvertenza sulle risorse per l''utente {0}." },
		
		{ "7006",					"Valore del numero massimo di extent impostato troppo basso.\nImpostazione di MAXEXTENTS corrente: {0} extent." },
		{ "7007",					"Aumentare l''impostazione di MAXEXTENTS almeno fino a: {0} extent." },
		
		{ "7008",					"Spazio libero insufficiente nella tablespace {0}.\nAlcune operazioni che riguardano la tablespace {0} potrebbero non riuscire.\nSpazio libero iniziale: {1}{2}.\nSpazio libero finale (presumendo un aumento delle dimensioni): {3}{4}.\nSpazio libero minimo: {5}{6}." },
		{ "7009",					"Aumentare le dimensioni della tablespace {0} almeno fino a {1}{2}." },
		
		{ "7010",					"Spazio libero insufficiente nella tablespace {0} anche con estensione automatica.\nAlcune operazioni che riguardano la tablespace {0} potrebbero non riuscire.\nSpazio libero iniziale: {1}{2}.\nSpazio libero finale (presumendo un aumento delle dimensioni): {3}{4}.\nSpazio libero minimo: {5}{6}." },
		{ "7011",					"Aumentare le dimensioni della tablespace {0} almeno fino a {1}{2}." },
		
		// quota related alerts
		
		{ "7012",					"Quota di tablespace insufficiente per l''utente {0} nella tablespace {1}.\nAlcune operazioni per l''utente {0} nella tablespace {1} potrebbero non riuscire." },
		{ "7013",					"Aumentare la quota della tablespace per l''utente {0} nella tablespace {1} almeno fino a {2}{3}." },
		
		{ "7014",					"Spazio libero sufficiente nella tablespace {0}. \nSpazio libero iniziale: {1}{2}.\nSpazio libero finale: {3}{4}.\nSpazio libero minimo: {5}{6}." },
		{ "7015",					"Spazio libero sufficiente nella tablespace {0}. \nSpazio libero iniziale con estensione automatica: {1}{2}.\nSpazio libero finale: {3}{4}.\nSpazio libero minimo: {5}{6}." },
		{ "7016",					"Quota di tablespace sufficiente per l''utente {0}." },
		
		{ "7017",					"" },
		{ "7018",					"La tablespace {0} non è in linea. Impossibile allocare spazio in questa tablespace oppure ricrearvi gli oggetti esistenti." },
		{ "7019",					"Mettere la tablespace {0} in linea." },
		
		{ "7020",					"La tablespace {0} è in modalità di sola lettura. Impossibile allocarvi spazio." },
		{ "7021",					"Impostare la tablespace {0} sulla modalità Lettura/scrittura oppure creare l''oggetto in una tablespace diversa." },
		{ "7022",					"È stata rilevata un''operazione che interessa la tablespace {0}. Questa tablespace non esiste nel database di destinazione." },
		{ "7023",					"Specificare una tablespace esistente e rigenerare lo script." },
		
		{ "7024",					"La tablespace {0} è una tablespace temporanea. Impossibile allocare gli oggetti dello schema in questa tablespace." },
		{ "7025",					"Specificare una tablespace permanente e rigenerare lo script." },
		{ "7026",					"La tablespace {0} è una tablespace di undo. Impossibile allocare gli oggetti dello schema in questa tablespace." },
		{ "7027",					"Specificare una tablespace appropriata e rigenerare lo script." },
		{ "7028",					"Si è verificata un'eccezione imprevista durante la previsione dell'errore. Pertanto queste verifiche non sono state eseguite." },
		//LOB_ADVANCED_SEGMENT_MANAGEMENT
		{ "7029",					"Per questa tablespace è stata impostata o sta per essere impostata la gestione automatica dei segmenti. Questa tablespace non può contenere colonne LOB con questa versione del server." },
		{ "7030",					"Selezionare una tablespace diversa per la colonna LOB oppure non spostarla dalla relativa tablespace corrente." },
		
		// 8xxx series ... dispatcher error

		{ "8001",					"Impossibile utilizzare DBMS_REDEFINITION per eseguire la riorganizzazione in linea con versioni del server precedenti alla 9i." },
		{ "8002",					"Si è tentato di generare lo script di riorganizzazione della tablespace, ma non è stata specificata alcuna tablespace di destinazione." },
		{ "8003",					"Si è tentato di generare lo script di riorganizzazione della tablespace, ma non è stata specificata alcuna tablespace temporanea." },
		{ "8004",					"Impossibile utilizzare la funzione di ridenominazione della tablespace con versioni del server precedenti alla 10." },
		{ "8005",					"Sono state specificate sia la ridenominazione della tablespace che la tablespace temporanea. Sceglierne una." },
		
		{ "8006",					"L'ID dello script deve essere maggiore di 0." }, 
		{ "8007",					"Il nome file dello script è nullo." },
		{ "8008",					"Il nome del file di spool è nullo." },
		{ "8009",					"Il nome utente è nullo." },
		{ "8010",					"SampleSize deve essere maggiore di 0 e minore di 100." },
		{ "8011",					"Impossibile utilizzare AUTO_SAMPLE_SIZE con versioni precedenti alla 9.0.1." }
	};	
}
