package json;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import board.Peg.PegColor;
import game.json.MastermindGuessResponse;
import game.json.MessageMarshaler;
import game.json.MessageUnmarshaler;
import game.json.ReportNewGame;
import game.json.RequestMastermindGuess;
import json.parser.JsonParserException;
import json.tokenizer.JsonTokenizerException;
import json.unmarshaler.JsonTypeMismatchException;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;

class JsonLibraryTest {

	private final MessageMarshaler marshaler = new MessageMarshaler();
	private final MessageUnmarshaler unmarshaler = new MessageUnmarshaler();

	@Test
	void messagesSurviveTheRoundTrip() throws JsonException {
		String report = Marshaler.marshal(new ReportNewGame(new String[] { "BLUE", "q\"b\\s\n\t\u0001" }, 4), marshaler);
		assertEquals("{\"Command\":\"ReportNewGame\",\"Args\":{\"ColorList\":[\"BLUE\",\"q\\\"b\\\\s\\n\\t\\u0001\"],\"PegCount\":4}}", report);
		ReportNewGame reportBack = (ReportNewGame) Unmarshaler.unmarshal(report, unmarshaler);
		assertEquals(report, Marshaler.marshal(reportBack, marshaler));

		String response = Marshaler.marshal(new MastermindGuessResponse(true, 3, 1), marshaler);
		MastermindGuessResponse responseBack = (MastermindGuessResponse) Unmarshaler.unmarshal(response, unmarshaler);
		assertEquals(true, responseBack.isCorrect());
		assertEquals(3, responseBack.getCorrectPegs());
		assertEquals(1, responseBack.getCorrectColors());

		RequestMastermindGuess request = (RequestMastermindGuess) Unmarshaler.unmarshal(
				" { \"Command\" : \"RequestMastermindGuess\", \"Args\": {\"BoardRow\": [\"PURPLE\", \"BLUE\"], \"x\": [1.5e-3, null, FALSE]}}",
				unmarshaler);
		assertArrayEquals(new PegColor[] { PegColor.PURPLE, PegColor.BLUE }, request.getGuessPegColors());
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', quoteCharacter = '`', value = {
		"JsonTokenizerException|{\"Command\":\"ab|Unexpected end of input reading string literal.",
		"JsonTokenizerException|[tru]|Unexpected character in Boolean literal true: ]",
		"JsonTokenizerException|1.|Unexpected end of input  reading numeric literal.",
		"JsonTokenizerException|[1.e5]|Invalid character in numeric literal: e",
		"JsonParserException|{\"a\":1,}|Unexpected token looking for object key: }",
		"JsonParserException|[1 2]|Unexpected token after array value: 2",
		"JsonTypeMismatchException|{\"Command\":\"Nope\",\"Args\":{}}|Invalid message: unknown Command: \"Nope\"",
		"JsonTypeMismatchException|{\"Args\":{}}|Invalid message: missing Command",
		"JsonTypeMismatchException|{\"Command\":\"RequestMastermindGuess\",\"Args\":{}}|Error unmarshaling RequestMastermindGuess field BoardRow: not found",
		"JsonTypeMismatchException|{\"Command\":\"RequestMastermindGuess\",\"Args\":{\"BoardRow\":[\"blue\"]}}|Error unmarshaling RequestMastermindGuess field BoardRow: non-pegColor element: blue",
		"JsonTypeMismatchException|{\"Command\":\"MastermindGuessResponse\",\"Args\":{\"Correct\":1,\"CorrectPegs\":1,\"CorrectPegColors\":0}}|Error unmarshaling MastermindGuessResponse field CorrectPegGuess: not a Boolean: 1",
		"JsonTypeMismatchException|{\"Command\":\"ReportNewGame\",\"Args\":{\"ColorList\":[],\"PegCount\":1.5}}|Error unmarshaling ReportNewGame field pegs: not an integer: 1.5",
	})
	void malformedInputThrowsItsOwnError(String type, String input, String message) {
		Class<? extends JsonException> expected = type.equals("JsonTokenizerException") ? JsonTokenizerException.class
				: type.equals("JsonParserException") ? JsonParserException.class : JsonTypeMismatchException.class;
		JsonException e = assertThrows(expected, () -> Unmarshaler.unmarshal(input, unmarshaler));
		assertEquals(message, e.getMessage());
	}
}
