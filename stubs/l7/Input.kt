// Stand-in for outside code: the input type of accept.
package l7

class b_2
