// Stand-in for outside code: a configuration.
package h5

class f_2
