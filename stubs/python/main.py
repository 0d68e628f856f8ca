# Stands in for a Python submission: a small Mastermind player for the grader's -python2 and
# -python3 runners. Runs unchanged under Python 2.7 and Python 3.
# It guesses, in order, the first code that agrees with every answer received so far.
import itertools
import json
import sys


def score(secret, guess):
    exact = sum(1 for s, g in zip(secret, guess) if s == g)
    common = sum(min(secret.count(c), guess.count(c)) for c in set(guess))
    return exact, common - exact


def main():
    line = sys.stdin.readline()
    if not line:
        return
    args = json.loads(line)["Args"]
    answers = []
    for code in itertools.product(args["ColorList"], repeat=args["PegCount"]):
        if any(score(code, guess) != answer for guess, answer in answers):
            continue
        request = {"Command": "RequestMastermindGuess", "Args": {"BoardRow": list(code)}}
        sys.stdout.write(json.dumps(request) + "\n")
        sys.stdout.flush()
        line = sys.stdin.readline()
        if not line:
            return
        reply = json.loads(line)["Args"]
        answers.append((code, (reply["CorrectPegs"], reply["CorrectPegColors"])))


main()
