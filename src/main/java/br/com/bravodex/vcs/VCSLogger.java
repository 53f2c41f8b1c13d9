package br.com.bravodex.vcs;

/**
 * For logger implementations. Tells what log situations are active.
 */
public interface VCSLogger {
	
	/** 
	 * Answers to the question of whether the information level log is active or not.
	 * 
	 * @return True if the Info level is active.
	 */
	boolean isInfoEnabled();
	
	/** 
	 * Answers to the question of whether the debug level log is active or not.
	 * 
	 * @return True if the Debug level is active.
	 */
	boolean isDebugEnabled();
	
	/** 
	 * Answers to the question of whether the trace level log is active or not.
	 * 
	 * @return True if the Trace level is active.
	 */
	boolean isTraceEnabled();
	
	/** 
	 * Answers to the question of whether the file logging is active or not.
	 * 
	 * @return True if the File Logging level is active.
	 */
	boolean isFileLoggingEnabled();
	
	/** 
	 * Answers to the question of whether the warn level log is active or not.
	 * 
	 * @return True if the Warn level is active.
	 */
	boolean isWarnEnabled();
	
	/** 
	 * Answers to the question of whether the error level log is active or not.
	 * 
	 * @return True if the Error level is active.
	 */
	boolean isErrorEnabled();

	/** 
	 * Answers to the question of whether the verbose log is active or not.
	 * 
	 * @return True if the Verbose level is active.
	 */
	boolean isVerboseEnabled();

	/** 
	 * Answers to the question of whether groups are activated or not.
	 * 
	 * @return True if the Groups are activated.
	 */
	boolean groups();
}
