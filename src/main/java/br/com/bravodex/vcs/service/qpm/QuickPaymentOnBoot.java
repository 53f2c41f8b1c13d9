/*
 * Handles a broadcast by building an integer step program and running it against a HstJsonField
 * processor made from the receiver, the context and the intent. The static initializer loads
 * stringTable, and decode derives strings from it; onReceive uses those strings to look up classes
 * and methods by reflection, invokes one such method on a decoded program text with a decoded
 * separator, and turns each resulting part into an int opcode. A loop then passes each opcode
 * through processor.min and switches on the result. Each step either jumps to a new index or does
 * work, such as comparing values, checking QuickPaymentManager.isEnabled, fetching its instance,
 * calling start with a context, or logging through AppLogger. The static fields counter and
 * increment are shared by the steps, and a thrown error either resumes at a handler index chosen
 * from the failing position or leaves onReceive unchecked through sneakyThrow.
 */
package br.com.bravodex.vcs.service.qpm;

import br.com.bravodex.vcs.components.AppLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.exceptions.VCSException;

public class QuickPaymentOnBoot extends BroadcastReceiver
{
    /**
     * Lookup bytes read by decode and by the reflective steps; stays null until initStringTable
     * assigns it.
     */
    private static byte[] stringTable = null;
    private static int tableState = 0;
    /**
     * counter and increment are read by steps -38 and -31 and overwritten by steps -32 and -39,
     * so, being static, their values carry over from one broadcast to the next.
     */
    private static int counter;
    private static int increment;
    /**
     * Logging tag that step -21 hands to the processor.
     */
    private static final String TAG;

    /**
     * The order matters: the table must be loaded before any decode call, and increment must be
     * set before counter is computed from it.
     */
    static
    {
        initStringTable();
        counter = 0;
        increment = 1;
        TAG = QuickPaymentOnBoot.class.getName();
        // With increment at 1 this gives (1 + 25) % 128 = 26, replacing the 0 assigned just above.
        counter = ( increment + 25 ) % 128;
    }

    /**
     * Decodes a string stored in the encoded string table
     * @param seed    first character seed
     * @param offset  position in the table
     * @param length  number of characters minus one
     * @return the decoded string
     */
    @SuppressWarnings( "deprecation" )
    private static String decode( int seed, int offset, int length )
    {
        byte[] table = stringTable;
        // Reads move forward from 875 - offset; for example, offset 99 starts at 776, and later
        // characters use table[777], table[778] and so on.
        int position = 875 - offset;
        // length is one less than the result size, so length 0 still yields one character.
        int size = length + 1;
        // The first character is 118 - seed, taken directly without reading the table.
        int value = 118 - seed;
        byte[] chars = new byte[ size ];
        int count = 0;
        if( table == null )
        {
            value = size + -position - 4;
        }
        while( true )
        {
            // Each value is narrowed to a byte, so it wraps modulo 256.
            chars[ count ] = (byte)value;
            count++;
            position++;
            if( count == size )
            {
                // The deprecated hibyte constructor with 0 maps each byte to one char whose high
                // byte is zero.
                return new String( chars, 0 );
            }
            // Each next value is the previous one minus the next table byte minus 4; for example,
            // a previous value of 100 with a table byte of 10 gives 86.
            value = value + -table[ position ] - 4;
        }
    }

    /**
     * Called from the static initializer; a later call replaces stringTable with a fresh copy.
     */
    public static void initStringTable()
    {
        try
        {
            byte[] table = new byte[ 896 ];
            System.arraycopy( ""
                    .getBytes( "ISO-8859-1" ), 0, table, 0, 896 );
            // stringTable is assigned only after the whole copy succeeds, so a failed copy leaves
            // the previous value in place.
            stringTable = table;
            tableState = 224;
        }
        catch( Throwable throwable )
        {
            // Rethrows the original throwable unchecked instead of wrapping it.
            throw sneakyThrow( throwable );
        }
    }

    /**
     * Event called for broadcasts
     * @param context  Context
     * @param intent   Intent
     */
    @Override
    public void onReceive( final Context context, final Intent intent )
    {
        try
        {
            // Every step works through this processor's fields HstJsonObject, includeIfNull,
            // HstJsonField and mandatory, and through min calls with small codes.
            HstJsonField processor = new HstJsonField( this, context, intent );

            // All the opcodes come from this one decoded text; a length of 773 gives 774
            // characters.
            String encodedProgram = decode( (byte)73, (short)872, (short)773 );
            byte[] table = stringTable;
            // The separator's length comes from a table byte, so only the table contents fix it.
            String separator = decode( (byte)74, (short)99, (short)table[ 40 ] );

            Throwable error;
            // A failure while building the program breaks out of this block to the
            // cause-unwrapping code that follows it.
            prepare:
            {
                Object[] parts;
                try
                {
                    Class<?> sourceClass = Class.forName( decode( table[ 815 ], (short)99, (short)-table[ 32 ] ) );
                    String splitName = decode( table[ 13 ], (short)84, (short)table[ 16 ] );
                    Class<?>[] splitTypes = new Class<?>[ 1 ];
                    splitTypes[ 0 ] = Class.forName( decode( table[ 815 ], (short)99, (short)-table[ 32 ] ) );
                    // The method is invoked on encodedProgram with the separator as its only
                    // argument; if the result is not an Object[], the cast throws and the catch
                    // below takes it.
                    parts = (Object[])sourceClass.getMethod( splitName, splitTypes ).invoke( encodedProgram, new Object[] { separator } );
                }
                catch( Throwable e )
                {
                    error = e;
                    break prepare;
                }

                // Converts every part of the program into its opcode
                int[] program = new int[ parts.length ];
                for( int i = 0; i < parts.length; i++ )
                {
                    Object part = parts[ i ];
                    int opcode;
                    try
                    {
                        byte[] codes = stringTable;
                        Class<?> parserClass = Class.forName( decode( codes[ 815 ], (short)80, (short)-codes[ 35 ] ) );
                        byte parseSeed = codes[ 40 ];
                        String parseName = decode( parseSeed, (short)( parseSeed | 0x40 ), (short)codes[ 27 ] );
                        Class<?>[] parseTypes = new Class<?>[ 1 ];
                        parseTypes[ 0 ] = Class.forName( decode( codes[ 815 ], (short)99, (short)-codes[ 32 ] ) );
                        // A static method (null receiver) is called with the part, and then a
                        // no-argument method is called on its result; that method's Integer result
                        // becomes the opcode.
                        Object parsed = parserClass.getMethod( parseName, parseTypes ).invoke( null, new Object[] { part } );
                        Class<?> valueClass = Class.forName( decode( codes[ 815 ], (short)80, (short)-codes[ 35 ] ) );
                        String valueName = decode( (byte)-codes[ 26 ], (short)58, (short)codes[ 30 ] );
                        // A null result would throw while unboxing, which breaks out of the block
                        // like any other failure here.
                        opcode = (Integer)valueClass.getMethod( valueName, (Class<?>[])null ).invoke( parsed, (Object[])null );
                    }
                    catch( Throwable e )
                    {
                        error = e;
                        break prepare;
                    }
                    program[ i ] = opcode;
                }

                // Runs the program; each step either jumps or moves to the next position
                int index = 0;
                // The loop has no exit condition; it ends only at step -30, which returns, or when
                // a throwable escapes the catch below.
                while( true )
                {
                    // next is taken before the step runs, so both the normal advance and the error
                    // handler refer to the running step.
                    int next = index + 1;
                    try
                    {
                        // The opcode passes through processor.min before the switch, so the case
                        // labels are results of that call, not raw opcodes.
                        switch( processor.min( program[ index ] ) )
                        {
                            // Plain jump steps set index and continue, skipping the index = next
                            // advance at the bottom.
                            case -70 : { index = 226; continue; }
                            // Conditional jumps call min(67) and then choose between two indexes
                            // by HstJsonField; for -69, a value of 1 goes to 30 and any other
                            // value goes to 48.
                            case -69 : { processor.min( 67 ); index = ( processor.HstJsonField == 1 )?30:48; continue; }
                            case -68 : { index = 221; continue; }
                            case -67 : { processor.min( 67 ); index = ( processor.HstJsonField != 0 )?6:37; continue; }
                            case -66 : { index = 216; continue; }
                            case -65 : { processor.min( 67 ); index = ( processor.HstJsonField == 55 )?1:111; continue; }
                            case -64 : { index = 211; continue; }
                            case -63 : { processor.min( 67 ); index = ( processor.HstJsonField != 0 )?81:20; continue; }
                            case -62 : { index = 206; continue; }
                            case -61 : { processor.min( 67 ); index = ( processor.HstJsonField == 1 )?44:162; continue; }
                            case -60 : { index = 201; continue; }
                            case -59 : { processor.min( 67 ); index = ( processor.HstJsonField == 1 )?37:6; continue; }
                            case -58 : { index = 196; continue; }
                            case -57 : { processor.min( 67 ); index = ( processor.HstJsonField == 1 )?42:187; continue; }
                            case -56 : { index = 191; continue; }
                            case -55 : { processor.min( 67 ); index = ( processor.HstJsonField == 28 )?37:118; continue; }
                            case -54 : { index = 197; continue; }
                            case -53 : { index = 199; continue; }
                            // For these steps a zero HstJsonField jumps, and any other value falls
                            // through to index = next.
                            case -52 : { processor.min( 44 ); if( processor.HstJsonField == 0 ) { index = 185; continue; } break; }
                            case -51 : { index = 207; continue; }
                            case -50 : { index = 209; continue; }
                            case -49 : { processor.min( 7 ); if( processor.HstJsonField == 0 ) { index = 160; continue; } break; }
                            case -48 : { index = 13; continue; }
                            case -47 : { index = 139; continue; }
                            case -46 : { processor.min( 44 ); if( processor.HstJsonField == 0 ) { index = 138; continue; } break; }
                            case -45 : { index = 202; continue; }
                            case -44 : { index = 204; continue; }
                            case -43 : { processor.min( 5 ); if( processor.HstJsonField == 0 ) { index = 117; continue; } break; }
                            case -42 : { index = 217; continue; }
                            case -41 : { index = 219; continue; }
                            case -40 : { processor.min( 44 ); if( processor.HstJsonField == 0 ) { index = 109; continue; } break; }
                            // The HstJsonField produced after min(2) and min(33) is stored in the
                            // static increment.
                            case -39 : { processor.includeIfNull = 1; processor.min( 2 ); processor.min( 33 ); increment = processor.HstJsonField; break; }
                            // Hands the current static counter to the processor through
                            // includeIfNull and min(6).
                            case -38 : { processor.includeIfNull = counter; processor.min( 6 ); break; }
                            // Hands over the hashCode of the value read back from mandatory, which
                            // therefore must not be null.
                            case -37 : { processor.includeIfNull = 1; processor.min( 2 ); processor.min( 3 ); processor.includeIfNull = processor.mandatory.hashCode(); processor.min( 6 ); break; }
                            // Throws whatever mandatory holds after min(35); a value that is not a
                            // Throwable fails the cast, and the catch below routes that error like
                            // any other.
                            case -36 : { processor.min( 35 ); throw (Throwable)processor.mandatory; }
                            case -35 : { index = 212; continue; }
                            case -34 : { index = 214; continue; }
                            case -33 : { processor.min( 7 ); if( processor.HstJsonField == 0 ) { index = 79; continue; } break; }
                            case -32 : { processor.includeIfNull = 1; processor.min( 2 ); processor.min( 33 ); counter = processor.HstJsonField; break; }
                            case -31 : { processor.includeIfNull = increment; processor.min( 6 ); break; }
                            // The only normal exit from the step loop.
                            case -30 : { return; }
                            case -29 : { index = 88; continue; }
                            case -28 : { index = 140; continue; }
                            case -27 : { index = 37; continue; }
                            // Literal and object values enter the processor by setting
                            // HstJsonObject and then calling min(4).
                            case -26 : { processor.HstJsonObject = "QuickPayment excepion"; processor.min( 4 ); break; }
                            case -25 : { index = 167; continue; }
                            case -24 : { index = 30; continue; }
                            case -23 :
                            {
                                // Three values are read back in order through min(3); the first
                                // two must be Strings and the third an Exception, or the casts
                                // throw.
                                processor.includeIfNull = 3;
                                processor.min( 2 );
                                processor.min( 3 );
                                String first = (String)processor.mandatory;
                                processor.min( 3 );
                                String second = (String)processor.mandatory;
                                processor.min( 3 );
                                AppLogger.error( first, second, (Exception)processor.mandatory );
                                break;
                            }
                            case -22 : { processor.HstJsonObject = "QuickPayment enable failed"; processor.min( 4 ); break; }
                            case -21 : { processor.HstJsonObject = TAG; processor.min( 4 ); break; }
                            case -20 : { index = 46; continue; }
                            case -19 :
                            {
                                // Reads the manager first and the context second, in that order,
                                // before calling start.
                                processor.includeIfNull = 2;
                                processor.min( 2 );
                                processor.min( 3 );
                                QuickPaymentManager helper = (QuickPaymentManager)processor.mandatory;
                                processor.min( 3 );
                                helper.start( (Context)processor.mandatory );
                                break;
                            }
                            // Gets a Context from ContextProvider.dispatch with an empty argument
                            // array; the current time is truncated to int and passed along with
                            // the given numbers.
                            case -18 : { processor.HstJsonObject = (Context)ContextProvider.dispatch( new Object[ 0 ], 1080716902, -1080716902, (int)System.currentTimeMillis() ); processor.min( 4 ); break; }
                            case -17 : { processor.HstJsonObject = QuickPaymentManager.getInstance(); processor.min( 4 ); break; }
                            case -16 : { index = 227; continue; }
                            case -15 : { index = 229; continue; }
                            case -14 : { processor.min( 7 ); if( processor.HstJsonField == 0 ) { index = 19; continue; } break; }
                            // Turns isEnabled into 1 or 0 for the processor.
                            case -13 : { processor.includeIfNull = QuickPaymentManager.isEnabled()?1:0; processor.min( 6 ); break; }
                            case -12 :
                            {
                                processor.includeIfNull = 1;
                                processor.min( 2 );
                                processor.min( 3 );
                                // Passes the read-back context as the only argument to
                                // ContextProvider.dispatch, and its result is discarded.
                                ContextProvider.dispatch( new Object[] { (Context)processor.mandatory }, 387960749, -387960748, (int)System.currentTimeMillis() );
                                break;
                            }
                            case -11 :
                            {
                                processor.includeIfNull = 1;
                                processor.min( 2 );
                                processor.min( 3 );
                                Object target = processor.mandatory;
                                Object value;
                                try
                                {
                                    byte[] codes = stringTable;
                                    byte classSeed = (byte)-codes[ 850 ];
                                    short classOffset = (short)( classSeed + 1 );
                                    Class<?> targetClass = Class.forName( decode( classSeed, classOffset, classOffset ) );
                                    byte methodSeed = (byte)-codes[ 32 ];
                                    short methodOffset = (short)codes[ 40 ];
                                    String methodName = decode( methodSeed, methodOffset, (short)( methodOffset | 0x14 ) );
                                    // Calls a no-argument method, looked up by decoded class and
                                    // method names, on the read-back value; its result then goes
                                    // to the processor.
                                    value = targetClass.getMethod( methodName, (Class<?>[])null ).invoke( target, (Object[])null );
                                }
                                catch( Throwable invokeError )
                                {
                                    // Reflection wraps an invoked method's exception in
                                    // InvocationTargetException, so the cause is rethrown to let
                                    // the handler below test its real type, such as VCSException.
                                    Throwable cause = invokeError.getCause();
                                    if( cause != null )
                                    {
                                        throw cause;
                                    }
                                    throw invokeError;
                                }
                                processor.HstJsonObject = value;
                                processor.min( 4 );
                                break;
                            }
                            case -10 : { index = 192; continue; }
                            case -9 : { index = 194; continue; }
                            case -8 : { processor.min( 7 ); if( processor.HstJsonField == 0 ) { index = 12; continue; } break; }
                            case -7 :
                            {
                                processor.includeIfNull = 2;
                                processor.min( 2 );
                                processor.min( 3 );
                                Object first = processor.mandatory;
                                processor.min( 3 );
                                // Yields 1 if the first value read equals the second and 0
                                // otherwise; equals is called on the first value, so that value
                                // must not be null.
                                processor.includeIfNull = first.equals( processor.mandatory )?1:0;
                                processor.min( 6 );
                                break;
                            }
                            // The standard Android action sent once boot completes, handed to the
                            // processor like any other literal.
                            case -6 : { processor.HstJsonObject = "android.intent.action.BOOT_COMPLETED"; processor.min( 4 ); break; }
                            case -5 : { index = 222; continue; }
                            case -4 : { index = 224; continue; }
                            case -3 : { processor.min( 5 ); if( processor.HstJsonField == 0 ) { index = 5; continue; } break; }
                            case -2 :
                            {
                                processor.includeIfNull = 1;
                                processor.min( 2 );
                                processor.min( 3 );
                                Object target = processor.mandatory;
                                Object value;
                                try
                                {
                                    byte[] codes = stringTable;
                                    byte classSeed = codes[ 850 ];
                                    short classOffset = (short)-codes[ 879 ];
                                    Class<?> targetClass = Class.forName( decode( (byte)-classSeed, classOffset, (short)-classSeed ) );
                                    byte methodSeed = (byte)-codes[ 32 ];
                                    short methodLength = (short)codes[ 33 ];
                                    String methodName = decode( methodSeed, (short)( methodSeed << 1 ), methodLength );
                                    // Same reflective call pattern as step -11, with its own class
                                    // and method names taken from the table.
                                    value = targetClass.getMethod( methodName, (Class<?>[])null ).invoke( target, (Object[])null );
                                }
                                catch( Throwable invokeError )
                                {
                                    Throwable cause = invokeError.getCause();
                                    if( cause != null )
                                    {
                                        throw cause;
                                    }
                                    throw invokeError;
                                }
                                processor.HstJsonObject = value;
                                processor.min( 4 );
                                break;
                            }
                            case -1 : { index = 38; continue; }
                            // Any other result does nothing and simply advances.
                            default : { break; }
                        }
                        // Reached only by steps that break, so they continue at the next position.
                        index = next;
                    }
                    catch( Throwable e )
                    {
                        // Picks the handler position for the failing step
                        boolean vcsError = e instanceof VCSException;
                        // The ranges are checked in order and overlaps go to the first match; a
                        // VCSException with next 20 goes to 31, not 24, and any other error with
                        // next 85 goes to 80, while anything outside every range leaves the loop
                        // and onReceive.
                        if( vcsError && ( next >= 13 ) && ( next <= 20 ) ) index = 31;
                        else if( vcsError && ( next >= 20 ) && ( next <= 24 ) ) index = 24;
                        else if( vcsError && ( next >= 24 ) && ( next <= 30 ) ) index = 31;
                        else if( vcsError && ( next >= 81 ) && ( next <= 88 ) ) index = 24;
                        else if( ( next >= 84 ) && ( next <= 88 ) ) index = 80;
                        else if( ( next >= 113 ) && ( next <= 118 ) ) index = 110;
                        else if( ( next >= 163 ) && ( next <= 167 ) ) index = 161;
                        else if( ( next >= 188 ) && ( next <= 191 ) ) index = 186;
                        else throw e;
                        // The caught throwable is handed to the processor before the loop resumes
                        // at the handler index.
                        processor.HstJsonObject = e;
                        processor.min( 73 );
                    }
                }
            }

            // Reached only through break prepare, which both catch blocks use after setting error;
            // a reflective wrapper's cause is thrown in place of the wrapper.
            Throwable cause = error.getCause();
            if( null != cause )
            {
                throw cause;
            }
            else
            {
                throw error;
            }
        }
        catch( Throwable throwable )
        {
            // Every failure, checked or unchecked, leaves onReceive unwrapped through sneakyThrow.
            throw sneakyThrow( throwable );
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown unchanged; the RuntimeException return
     * type lets callers write throw in front of the call, though the method never returns.
     */
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        throw (T)thrown;
    }

}
