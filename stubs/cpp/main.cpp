// Stands in for a C++ submission: a small Mastermind player for the grader's -cpp runner.
// It guesses, in order, the first code that agrees with every answer received so far.
#include <algorithm>
#include <iostream>
#include <string>
#include <vector>

using namespace std;

// Reads the whole number that follows "key": in a message line.
static int numberField(const string &line, const string &key) {
	size_t at = line.find("\"" + key + "\":");
	return at == string::npos ? -1 : stoi(line.substr(at + key.size() + 3));
}

struct Answer {
	vector<int> guess;
	int exact;
	int color;
};

static bool agrees(const vector<int> &code, const Answer &answer, int colorCount) {
	int exact = 0, common = 0;
	vector<int> inCode(colorCount), inGuess(colorCount);
	for (size_t i = 0; i < code.size(); i++) {
		exact += code[i] == answer.guess[i];
		inCode[code[i]]++;
		inGuess[answer.guess[i]]++;
	}
	for (int c = 0; c < colorCount; c++) {
		common += min(inCode[c], inGuess[c]);
	}
	return exact == answer.exact && common - exact == answer.color;
}

// Steps code to the next one in order; false once every code has been passed.
static bool advance(vector<int> &code, int colorCount) {
	for (size_t i = code.size(); i-- > 0;) {
		if (++code[i] < colorCount) {
			return true;
		}
		code[i] = 0;
	}
	return false;
}

int main() {
	string line;
	if (!getline(cin, line)) {
		return 0;
	}
	vector<string> colors;
	size_t at = line.find('[');
	size_t end = line.find(']', at);
	while ((at = line.find('"', at + 1)) < end) {
		size_t close = line.find('"', at + 1);
		colors.push_back(line.substr(at + 1, close - at - 1));
		at = close;
	}
	int colorCount = colors.size();
	vector<int> code(numberField(line, "PegCount"), 0);
	vector<Answer> answers;
	bool more = colorCount > 0 || code.empty();
	while (more) {
		bool fits = true;
		for (const Answer &answer : answers) {
			fits = fits && agrees(code, answer, colorCount);
		}
		if (fits) {
			cout << "{\"Command\":\"RequestMastermindGuess\",\"Args\":{\"BoardRow\":[";
			for (size_t i = 0; i < code.size(); i++) {
				cout << (i ? ",\"" : "\"") << colors[code[i]] << "\"";
			}
			cout << "]}}" << endl;
			if (!getline(cin, line)) {
				return 0;
			}
			answers.push_back({code, numberField(line, "CorrectPegs"), numberField(line, "CorrectPegColors")});
		}
		more = advance(code, colorCount);
	}
	return 0;
}
