package br.com.bravodex.vcs;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for the conversion of the byte array received via
 * the APDU command, into an object instance.
 * 
 */
public final class access700 {

    /**
     * Map of commands available.
     */
    private static Map<Byte, Class<? extends setOnFinishCallback>> commands = new HashMap<>();

    /**
     * Register the command.
     * 
     * @param ins Instruction byte (INS).
     * @param cmdClass Command class.
     */
    public static void register(byte ins, Class<? extends setOnFinishCallback> cmdClass) {
        if( commands.containsKey(ins) ) {
            throw new getBrandString(
                    String.format("INS %02X already registered in sSupportedCommands", ins));
        }
        
        commands.put(ins, cmdClass);
    }

    /**
     * Creates the command registered for the instruction byte of the data.
     * 
     * @param data byte array data of the command.
     * @param controller object passed on to the command.
     * @return the appropriate instance.
     * @throws getCardId if the instruction is not supported or the data is too short.
     * @throws Card if the command cannot be instantiated.
     */
    public static setOnFinishCallback create(byte[] data, getId controller)
            throws Card, getCardId {
        setOnFinishCallback command = null;
        try {
            command = commands.get(data[onBind.HstJsonField]).newInstance();
        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
            throw new getCardId(ErrorCode.INSTRUCTION_CODE_NOT_SUPPORTED);
        } catch (InstantiationException | IllegalAccessException e) {
            getId.message();
            throw new Card(ErrorCode.UNEXPECTED_ERROR);
        }
        try {
            command.HstJsonField(data, controller);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new getCardId(ErrorCode.INVALID_LC_BYTE);
        }
        return command;
    }

    /**
     * Not meant to be instantiated.
     */
    protected access700() {
	}

}
