package br.com.bravodex.issuersdk;

public class FeistelRounds {
    // Runs the Feistel rounds over two halves; when encrypt is false the subkeys are applied in reverse order.
    public static void runRounds(int temp, int newTemp, boolean encrypt, int rounds, int[] keyLocal, int[][] inputLocal, int[] temporaryArray)
    {
        int offset = 0;
        if(!encrypt)
        {
            //Reverse the subkey order
            reverseArray(keyLocal);
        }

        for(int currentRound = 0; currentRound < rounds; ++currentRound)
        {
            offset = temp ^ keyLocal[currentRound];
            temp = newTemp ^ roundFunction(offset , inputLocal);
            newTemp = offset;
        }
        temp = temp ^ keyLocal[keyLocal.length - 2];
        newTemp = newTemp ^ keyLocal[keyLocal.length - 1];
        if(!encrypt)
        {
            //Restore the subkey order
            reverseArray(keyLocal);
        }
        temporaryArray[0] = newTemp;
        temporaryArray[1] = temp;
    }

    //Reverses the values in an array.
    //An array to reverse.

    private static void reverseArray(int [] values)
    {
        for (int i = 0; i < values.length / 2; ++i)
        {
            int j = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i -1 ] = j;
        }
    }
    //Round function for the Feistel network.
    //The input value.
    //The S-boxes.

    private static int roundFunction(int n, int[][] sBoxes)
    {
        return ((sBoxes[0][n >>> 24] + sBoxes[1][n >>> 16 & 0xFF]) ^ sBoxes[2][n >>> 8 & 0xFF]) + sBoxes[3][n & 0xFF];
    }
}
