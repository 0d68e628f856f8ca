/*
 * Carries the game protocol over text streams, one JSON message per line. readRequest parses one
 * input line into a MastermindGuess, and each of the two writers prints one marshaled message
 * line. Marshaling goes through MessageMarshaler and parsing through MessageUnmarshaler.
 */
package game.json;

import board.Peg;

import game.GameIO;
import game.MastermindGuess;
import game.MastermindGuessResult;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Scanner;

import json.JsonException;
import json.Marshaler;
import json.Unmarshaler;

public class JsonIO implements GameIO {
    
    private final Scanner in;
    private final PrintStream out;
    private final MessageMarshaler marshaler;
    private final MessageUnmarshaler unmarshaler;
    
    
    public JsonIO(InputStream in, PrintStream out) {
        this.in = new Scanner(in);
        this.out = out;
        this.marshaler = new MessageMarshaler();
        this.unmarshaler = new MessageUnmarshaler();
    }
    
    @Override
    public void reportNewGame(Peg.PegColor[] colors, int pegCount) {
        // Colors are sent by name so the player can send them back in BoardRow, where
        // returnPegColorEnum parses them.
        String[] colorList = new String[colors.length];
        for (int index = 0; index < colors.length; index++) {
            colorList[index] = colors[index].toString();
        }
        ReportNewGame msg = new ReportNewGame(colorList, pegCount);
        out.println(Marshaler.marshal(msg, marshaler));
    }
    
    @Override
    public void writeBoardGuessResponse(MastermindGuessResult result) {
        MastermindGuessResponse msg = new MastermindGuessResponse(
                result.getCorrectGuess(), result.getCorrectPegGuesses(), result.getCorrectColorGuesses());
        out.println(Marshaler.marshal(msg, marshaler));        
    }
    
    @Override
    public Object readRequest() {
        // Throws NoSuchElementException once input ends, which GameMaster.run reports as no input
        // received.
        String input = in.nextLine();
        try {
            Object obj = Unmarshaler.unmarshal(input, unmarshaler);
            // Well-formed messages of the other two commands are still refused, since a player may
            // only send guesses.
            if (!(obj instanceof RequestMastermindGuess)) {
                throw new RuntimeException("Unexpected request: " + obj.toString());
            }
            RequestMastermindGuess req = (RequestMastermindGuess) obj;
            return new MastermindGuess(req.getGuessPegColors());
        } catch (JsonException e) {
            // Rewrapped as an unchecked exception to fit the readRequest signature. GameMaster.run
            // catches it and scores MAX_SCORE.
            throw new RuntimeException("Error parsing JSON: " + e.getMessage());
        }
    }
}
