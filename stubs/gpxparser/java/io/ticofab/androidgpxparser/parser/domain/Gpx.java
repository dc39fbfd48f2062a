// Stand-in for io.ticofab.androidgpxparser:parser (not served by any registry here): only the
// type the app names, Gpx, the parsed GPX document (AdventurePointsFragment.onGpxParsed).
package io.ticofab.androidgpxparser.parser.domain;

/**
 * A parsed GPX document. The app only names the type; it reads no members of it.
 */
public class Gpx {
}
