package oracle.sysman.emSDK.job;

import java.util.HashMap;

/**
 * A command that a job step runs in the console: it gets the step's parameters and answers its
 * status and exit code.
 */
public interface CommandExecutor
{
  public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager);
}
